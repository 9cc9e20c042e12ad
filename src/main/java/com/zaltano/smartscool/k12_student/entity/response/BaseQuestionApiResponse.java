/*
 * Wraps a question API reply for Java serialization. Status fields such as message, state and
 * total sit beside paper data such as the answer card, answers, knowledge points and rates, while
 * list holds items of type T.
 */
package com.zaltano.smartscool.k12_student.entity.response;

import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.model.smartbean.SmartAnswerCard;

import java.io.Serializable;
import java.util.List;

public  class BaseQuestionApiResponse<T> implements Serializable {
    /**
     * 结果说明
     */
    public String message;

    /**
     * 标识是否成功
     */
    public String state;

    /**
     * 记录总数
     */
    public int total;

    public long time;

    public int isIncrementUpdate;
    /**
     * 是否允许做卷
     */
    public String isAllowDoPaper;
    /**
     * 答案卡
     */
    public SmartAnswerCard answerCardBean;

    public boolean isSetAnswer;

    public PaperQuestionBean paperQuestionBean;

    public List<SmartAnswer> answerList;

    public List<QuestionKnowledge> knowledges;

    public boolean selfCorrect;

    /**
     * The three right rates are strings, so they must be parsed before any arithmetic.
     */
    public String totalRightRate;

    public String subjectiveRightRate;

    public String objectiveRightRate;

    public long useTime;

    /**
     * Serializing the response needs T and every other field type to be Serializable as well.
     */
    public List<T> list;

}
