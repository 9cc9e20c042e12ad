/*
 * Quick-answer reply with a boolean state, a message and a nested DataBean, all in private fields
 * behind plain getters and setters.
 */
package com.zaltano.smartscool.k12_student.entity.response;

import java.io.Serializable;

public class QuickAnswerResponse implements Serializable {

    /**
     * Stays null until a value is supplied, so getData may return null.
     */
    private DataBean data;
    private String message;
    private boolean state;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Boolean getter named with the is-prefix that JavaBeans uses for boolean properties.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Static nested class carrying answerSuccess, interType, jobId, lessonId and limitNum; the int
     * fields read 0 until set and the strings read null.
     */
    public static class DataBean {

        private int answerSuccess;
        private String interType;
        private String jobId;
        private String lessonId;
        private int limitNum;

        public int getAnswerSuccess() {
            return answerSuccess;
        }

        public void setAnswerSuccess(int answerSuccess) {
            this.answerSuccess = answerSuccess;
        }

        public String getInterType() {
            return interType;
        }

        public void setInterType(String interType) {
            this.interType = interType;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }
    }
}
