/*
 * Extends the paged Question list (total, list, message) with the paper, the student's answers and
 * the knowledge points that go with those questions. It also carries a score type string.
 */
package com.response;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;

import java.util.List;

/**
 * A page of wrong questions with the student's answers.
 */
public class ErrorQuestionListResponse extends BaseListResponse<Question> {
    public PaperQuestionBean paperQuestionBean;
    public List<SmartAnswer> answerList;
    public List<QuestionKnowledge> knowledges;
    public String scoreType;
}
