/*
 * One entry in the student's answer history. The getters replace a null or empty count with "0"
 * and a missing score rate with " - ", so the text they return is never empty.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 我的答题记录
 */

public class MyPaperTask implements Serializable {
    public String errorJobId;
    public String paperName;
    public String scoreRateStr;
    public String errorAnswerNumStr;  // 错题数
    public String questionNumStr;   //总数
    public String dataId;
    public String finishState;

    public String getErrorAnswerNumStr(){
        if(TextUtils.isEmpty(errorAnswerNumStr)) return  "0";
        return  errorAnswerNumStr;
    }

    public String getQuestionNumStr(){
        if(TextUtils.isEmpty(questionNumStr)) return  "0";
        return  questionNumStr;
    }


    public String getScoreRateStr(){
        if(TextUtils.isEmpty(scoreRateStr)) return  " - ";
        return  scoreRateStr;
    }


}
