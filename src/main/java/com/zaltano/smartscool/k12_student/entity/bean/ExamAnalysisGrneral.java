/*
 * Carries an exam's overall summary: question count, total score, and the counts and rate texts
 * for subjective and objective questions.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 考试总目列表数据
 */
public class ExamAnalysisGrneral implements Serializable {
    public int questionCount;
    public float totalScore;
    public int subjectiveCount;  // 主观题目数
    public int objectiveCount;  //客观题目数
    public String objectiveRateStr;
    public String subjectiveRateStr;
}
