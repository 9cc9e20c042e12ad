/*
 * Specialises ParadigmModelInfo so that its result field is typed as Result. Result gathers a
 * submitted paper's questions and timing, plus the score and right-rate figures, both overall and
 * split into subjective and objective parts.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;

import java.io.Serializable;
import java.util.List;

/**
 * The report of an answered paper: its questions and scores.
 */
public class ExamResultInfo extends ParadigmModelInfo<ExamResultInfo.Result> {

    public static class Result implements Serializable {
        public String paperName;
        public PaperQuestionBean paperQuestionBean;
        public List<Question> questions;
        public boolean isHideAllScore;
        public int needAnnotation;
        public long startTime;
        public long submitTime;
        public double score;
        public double totalScore;
        public double subjectiveScore;
        public double objectiveScore;
        public String totalRightRate;
        public String subjectiveRightRate;
        public String objectiveRightRate;
        public long useTime;
    }
}
