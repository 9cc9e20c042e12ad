/*
 * Holds one knowledge point's exam results, with my score and the class average as numbers and
 * rate texts, and shortens its list of question numbers for display.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 考试知识点情况列表
 */

public class ExamAnalysisKnowledge implements Serializable{
    public String knowledgeId;
    public double myScore;
    public double score;
    public int questionCount; //题的总数目
    public String questionCountRataStr;
    public String questionNoStr;
    public String knowledgeName;
    public String myScoreRateStr;
    public String classAvgScoreRateStr;
    public double classAvgScore;


    /**
     * 要展示题目号  1，5,6,7 ，显示 1 - 7
     */
    public String getShowQuestionNo(){
        // Keeps only the first and last comma-separated entries: "1,5,6,7" becomes "1 - 7", while
        // a single entry such as "3" is returned unchanged.
        String[] arrs = questionNoStr.split(",");
        if(arrs != null && arrs.length >= 2){
            return String.format("%s - %s", arrs[0],  arrs[arrs.length -1]);
        }

        return questionNoStr;
    }

}
