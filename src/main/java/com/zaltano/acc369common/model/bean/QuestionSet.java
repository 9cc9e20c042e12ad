/*
 * A request shape for one section: a title, a type, a describe number and its operation set. Each
 * operation item gives a question id, a number, a type, a score and nested childQuestions of the
 * same shape. getScore is the only getter, so callers only fill these objects in.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question-type section of a composed error paper, sent to the server.
 */
public class QuestionSet implements Serializable {
    private String title;
    private String type;
    private int describe;
    private List<OperationSetBean> operationSet;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescribe(int describe) {
        this.describe = describe;
    }

    public void setOperationSet(List<OperationSetBean> operationSet) {
        this.operationSet = operationSet;
    }

    public static class OperationSetBean implements Serializable {
        private String questionId;
        private int questionNo;
        private String questionType;
        /**
         * The score is kept as a string, so callers pass it already formatted.
         */
        private String score;
        /**
         * The nested list uses the same class, so sub-questions are described the same way at any
         * depth.
         */
        private List<OperationSetBean> childQuestions;

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setChildQuestions(List<OperationSetBean> childQuestions) {
            this.childQuestions = childQuestions;
        }
    }
}
