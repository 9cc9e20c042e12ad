/*
 * Holds exam results grouped by question type, with my score and the class average as numbers and
 * rate texts, and shortens the list of question numbers for display in the same way as the
 * knowledge-point results.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 试题分类的
 */

public class ExamAnalysisQuestionType implements Serializable{
    public int  questionCount;
    public String questionNoStr;
    public String questionTypeName;
    public double myScore;
    public double myScoreRate;
    public String myScoreRateStr;
    public double classAvgScore;
    public double classAvgScoreRate;
    public String classAvgScoreRateStr;
    public double questionScore;
    public String questionScorePercentStr;


    /**
     * 要展示题目号  1，5,6,7 ，显示 1 - 7
     */
    public String getShowQuestionNo(){
        // Splits on plain commas and shows the first entry to the last, so "2,4,9" becomes "2 -
        // 9"; a list with one entry is returned as it is.
        String[] arrs = questionNoStr.split(",");
        if(arrs != null && arrs.length >= 2){
            return String.format("%s - %s", arrs[0],  arrs[arrs.length -1]);
        }

        return questionNoStr;
    }




}
