/*
 * A comment response. state and message report the outcome of the call, and the two lists carry
 * teachers' evaluations and other students' answers. Except for the three id setters on
 * OtherAnswerBean, the values can only be read. Question keeps lists of these same two nested
 * types in evaluationListBeanList and otherAnswerBeanList.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Teachers' comments on a question and other students' answers to it.
 */
public class PaperCommentBean implements Serializable {
    private boolean state;
    private String message;
    private List<EvaluationBean> evaluationList;
    private List<OtherAnswerBean> otherAnswer;

    public boolean isState() {
        // Named isState to match a boolean getter, but it returns the raw outcome flag.
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<EvaluationBean> getEvaluationList() {
        return evaluationList;
    }

    public List<OtherAnswerBean> getOtherAnswer() {
        return otherAnswer;
    }

    /**
     * Another student's answer; job, card and question ids are filled in before it is commented.
     */
    public static class OtherAnswerBean implements Serializable {
        private String answerSet;
        private List<String> fileUrlList;
        private String otherCardId;
        private String userName;
        private String cardId;
        /**
         * jobId and questionId have setters but no getters in this class, so nothing here reads
         * them back.
         */
        private String jobId;
        private String questionId;

        public String getAnswerSet() {
            return answerSet;
        }

        public List<String> getFileUrlList() {
            return fileUrlList;
        }

        public String getUserName() {
            return userName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getOtherCardId() {
            return otherCardId;
        }

        /**
         * This setter is the only way to change cardId after the object exists; otherCardId has no
         * setter.
         */
        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }

    /** A teacher's comment on the question. */
    public static class EvaluationBean implements Serializable {
        public String userName;
        public String content;
    }
}
