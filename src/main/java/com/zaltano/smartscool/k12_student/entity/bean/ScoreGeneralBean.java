/*
 * One subject's row in the score overview: my score, the class average and the highest score, each
 * as a number and as display text, plus the total score.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 成绩总览的列表
 */

public class ScoreGeneralBean implements Serializable {
    public String subjectId;
    public String subjectName;
    public double  avgScore;
    public double  score;
    public String scoreStr;
    public String  avgScoreStr;
    public double hightScore;
    public long totalScore;
    public String hightScoreStr;
}
