/*
 * Describes one exam in the exam error list: identity, times, score, subject, state, and the error
 * and correction counts. Unlike ExamTask it does not implement Serializable, so it cannot be
 * passed as a Serializable extra.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

/**
 * 考试错题列表数据
 *
 */

public class ExamErrorListBean {

    public long  no;
    public long createUserId;
    public long createTime;
    public long endTime;
    public long startTime;
    public String type;
    public String goClassType;
    public double totalScore; //总分
    public String examId;
    public String name;   //考试名称
    public String schoolId;
    public String examState;

    public String createUserName;
    public String bbbDownloadPdfId;
    public String termId;
    public String yearId;
    public String subjectName;
    public long errorQuestionCount;//错题数
    public long emendCount;
    public String examRange;
    public String entrySetting;
    public String state;
    public String sourceType;

    public String totalScoreStr;
    public String typeStr;


}
