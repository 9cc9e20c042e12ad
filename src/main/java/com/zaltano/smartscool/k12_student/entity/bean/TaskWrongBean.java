/*
 * Serializable record of an assigned task's error and correction counts, timing, publisher and
 * download link, with a display name chosen from two candidate fields.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class TaskWrongBean implements Serializable {


    public String  examId;
    public String  jobId;
    public String  name;
    public long createTime;
    public long  endTime;
    public long  startTime;
    public String createUserId;
    public String createUserName;
    public String publisher;

    public int errorTotal;           //总错题数
    public int emendedCount;          //已订正数

    public long errorQuestionCount;
    public long questionCount;
    public String paperType;
    public String tmatrixTestBookName;
    public String tmatrixTestBookId;
    public String subjectId;

    /**
     * Starts at 2 for every new instance unless a later assignment replaces it.
     */
    public int tmatrixState = 2;

    public long  emendCount;
    public int  unEmendCount;      //未订正数

    public String bbbDownloadPdfId;
    public String downLoadUrl;           //下载地址

    public String publishTimeStr;

    /**
     * Prefers name, then tmatrixTestBookName, skipping null or empty values; e.g. name "" and book
     * name "Unit 3" gives "Unit 3", and both empty gives the placeholder.
     */
    public String getName(){
        if (!TextUtils.isEmpty(name)){
            return name;
        }else if (!TextUtils.isEmpty(tmatrixTestBookName)){
            return tmatrixTestBookName;
        }else{
            return "未知任务";
        }
    }
}
