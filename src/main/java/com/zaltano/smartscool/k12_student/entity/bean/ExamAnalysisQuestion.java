/*
 * Holds one question's personal result: its number, type, difficulty and full score, and my score
 * and rate next to the class rate and average.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 个人表现
 */
public class ExamAnalysisQuestion implements Serializable {
    public int questionNo;
    public double questionScore;
    public String questionTypeName;
    public double myScore;
    public String difficultyTypeName;
    public double myScoreRate;
    public String myScoreRateStr;
    public double classScoreRate;
    public String classScoreRateStr;
    public double classAvgScore;


}
