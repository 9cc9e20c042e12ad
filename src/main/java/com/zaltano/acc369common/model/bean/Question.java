/*
 * A mutable, all-public record of one question. It holds the question's content and options,
 * nested childQuestions, the student's answer and scoring, the correction and emendation state,
 * and per-screen display flags. paperStateBean is the only private field and is reached through
 * its getter and setter. knowledges starts as an empty list, while the other list fields start as
 * null.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A question of a paper, an error book or a question list, with the student's answer and the
 * display flags the screens set on it.
 */
public class Question implements Serializable {
    public String questionId;
    public String questionType;
    public String questionTypeName;
    public String questionname;
    public String typeId;
    public String content;
    public String subobjective;
    public String difficultyType;
    public String rightAnswer;
    public String analysis;
    public List<OptionSet> optionSet;
    /**
     * Children are Question objects too, so a composite question forms a tree that can be of any
     * depth.
     */
    public List<Question> childQuestions;
    /**
     * position is an int while questionNo is a string, so the number shown can differ from the
     * index in the list.
     */
    public int position;
    public String questionNo;
    public double objectScore;
    public String curAnnotationsScore;
    public String answerScoreString;
    public String answerSet;
    public String fileId;
    public List<String> answerFileUrlList;
    public SmartAnswer answerBean;
    public String cardId;
    public String correctState;
    public String emendState;
    public String emendAnswerSet;
    public String emendFileIds;
    public boolean isEmended;
    public boolean isFavor;
    public boolean inBasket;
    public String dataId;
    public String errorDataId;
    public String subjectId;
    public String subjectName;
    public String scoreRateStr;
    public List<QuestionKnowledge> knowledgeList;
    /**
     * This is the only list initialised here, so callers can add to it without a null check;
     * knowledgeList stays null until it is set.
     */
    public List<String> knowledges = new ArrayList<>();
    public int paperCount;
    public int handlePageId;
    public String jobId;
    public String parentId;
    public boolean isHideRightAnswer;
    public boolean isShowStudentAnswer;
    public boolean isShowTeacherAnswer;
    public boolean isShowZujuanAnalysis;
    public boolean isShowQuestionStemAnnotation;
    public boolean isStudentCheck;
    public boolean isTeacherCheck;
    public boolean isVerticalMode;
    public boolean isNoScoreMode;
    public boolean isSelectedInErrorBook;
    public boolean hideEmend;
    public boolean hasLoadComment;
    public List<PaperCommentBean.EvaluationBean> evaluationListBeanList;
    public List<PaperCommentBean.OtherAnswerBean> otherAnswerBeanList;
    /**
     * Shared display settings for the paper; null until setPaperStateBean is called.
     */
    private PaperStateBean paperStateBean;

    public String getQuestionType() {
        return questionType;
    }

    public String getContent() {
        return content;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public PaperStateBean getPaperStateBean() {
        return paperStateBean;
    }

    public void setPaperStateBean(PaperStateBean paperStateBean) {
        this.paperStateBean = paperStateBean;
    }

    /**
     * The saved answer (answerBean has the SmartAnswer shape), null when there is none.
     */
    public SmartAnswer answerBeanToSmartAnswer(SmartAnswer answer) {
        // Returns the argument as given, null included, without reading answerBean.
        return answer;
    }
}
