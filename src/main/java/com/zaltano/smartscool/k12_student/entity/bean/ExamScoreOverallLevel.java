/*
 * Holds data for an exam's score-level chart: the total score, the axis labels and, for each band,
 * a count and an isMeInclude flag.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试成绩等级
 */

public class ExamScoreOverallLevel implements Serializable {
    public float totalScore;
    public String sujectName;
    public List<String> xAxis;
    public List<ScoreListBean>  scoreList;


    public static class ScoreListBean implements Serializable {
        public String xAxisName;
        public int  count;
        public boolean isMeInclude;


    }


}
