/*
 * Serializable reply carrying the student's learn figures inside a nested DataBean. Callers read
 * them as getData() and then its getters.
 */
package com.response;

import java.io.Serializable;

/**
 * The student's task and exam counts and score rates.
 */
public class LearnSituationRespon implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The counts are ints. The score rates are strings passed on as received, so any formatting is
     * up to the screen that shows them.
     */
    public static class DataBean implements Serializable {
        private int jobCount;
        private String jobScoreRate;
        private int examCount;
        private String examScoreRate;

        public int getJobCount() {
            return jobCount;
        }

        public String getJobScoreRate() {
            return jobScoreRate;
        }

        public int getExamCount() {
            return examCount;
        }

        public String getExamScoreRate() {
            return examScoreRate;
        }
    }
}
