/*
 * One point on the score trend chart: an axis name with the student and class rates, each as a
 * number and as display text.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 考试成绩趋势
 */

public class ExamScoreTrendLevel implements Serializable {
    public float studentSoreRate;
    public String studentSoreRateStr;
    public float classSoreRate;
    public String classSoreRateStr;
    public String axisName;



}
