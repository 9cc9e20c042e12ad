/*
 * Holds one subject's error-book totals: all questions, corrected, uncorrected and favorited
 * counts, plus subjectNo.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class ErrorSubjectDetial implements Serializable {
    public String subjectId;
    public String subjectName;
    public int totalCount; //题目总数
    public int emendedCount; //已订正数
    public int unEmendCount; //未订正
    public int subjectNo;
    public int favorCount;  //收藏的



}
