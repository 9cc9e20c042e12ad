package com.zaltano.smartscool.k12_student.entity.bean;

/**
 * 试题分类的接口
 */

public class PaperAnalysisTestBean {
    /**
     * Every value, scores and rates included, is held as a string.
     */
    public String  scoreSum;
    public int  questionCount;
    public String  questionNos;
    public String  questionType;
    public String  scoreRate;
    public String  myScore;
    public String  myScoreRate;
    public String  classScoreRate;
    public String  avageScore;
}
