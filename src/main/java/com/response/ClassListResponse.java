/*
 * Serializable reply listing the student's classes, with each field private and read through
 * getters. The classes are reached as getData().getClassList().
 */
package com.response;

import java.io.Serializable;
import java.util.List;

/**
 * The student's classes.
 */
public class ClassListResponse implements Serializable {
    private boolean state;
    private String message;
    /**
     * getData returns this field as held, so a reply without data gives null, and the caller must
     * check before reading the list.
     */
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ClassListBean> classList;

        public List<ClassListBean> getClassList() {
            return classList;
        }

        /**
         * One class entry. select can only be changed through setSelect, so a list can mark which
         * entry is chosen.
         */
        public static class ClassListBean implements Serializable {
            private String showName;
            private String gradeClassName;
            private String gradeId;
            private boolean select;

            public String getShowName() {
                return showName;
            }

            public String getGradeClassName() {
                return gradeClassName;
            }

            public String getGradeId() {
                return gradeId;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
