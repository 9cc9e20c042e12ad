/*
 * Describes one exam with its schedule, scoring, status fields, subject list and display texts for
 * score and type. It is Serializable, but Java serialization of it also requires every
 * SubjectClassBean in subjects to be serializable.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import com.zaltano.acc369common.model.bean.SubjectClassBean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试的集合
 */
public class ExamTask implements Serializable {
    public long createUserId;
    public long endTime;
    public String examId;
    public long startTime;
    public String type;
    public String goClassType;
    public double totalScore; //总分
    public String name;   //考试名称
    public String schoolId;
    public String examState;
    public long no;
    public long createTime;
    public String examSubjectNames;   //多个科目的名字
    public String analyzeDownLoadUrl;
    public String paperType;
    public String termId;
    public String state;
    public String yearId;
    public List<SubjectClassBean> subjects;
    public String examRange;
    public String entrySetting;
    public String sourceType;

    public String totalScoreStr;
    public String typeStr;



}
