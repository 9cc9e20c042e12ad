/*
 * Summarises a student's answering: question counts, accuracy text, time used and error count,
 * with getters that turn missing values into display text.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import android.text.TextUtils;

import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;

public class QuestionAnswerGeneralBean implements Serializable {
    private int questionCount;
    private int answerQuestionCount;
    private String myAccuratePercent;
    private double myUseTime;
    private int myErrorCount;

    public int getAnswerQuestionCount() {
        return answerQuestionCount;
    }

    public String getMyAccuratePercent() {
        // A supplied percent is returned as it is; without one, zero errors gives "--" and any
        // errors give "0%".
        if(!TextUtils.isEmpty(myAccuratePercent))
        return myAccuratePercent;
        if(myErrorCount == 0){
            return "--";
        }
        return "0%";
    }

    public int getMyErrorCount() {
        return myErrorCount;
    }

    /**
     * myUseTime is read as minutes: 0 gives "--", values of one or more are formatted and followed
     * by 分钟, and smaller values become whole seconds. For example, 0.5 gives 30秒, and 0.99 gives
     * 59秒 because the cast truncates 59.4.
     */
    public String getMyUseTime() {
        if(myUseTime == 0)
        return "--";
        double times;
        if(myUseTime >= 1) {
            times = myUseTime;
            return  StringUtil.formatZeroDecimalPoint(times)+"分钟";
        }else{
           return  (int)(myUseTime*60)+"秒";
        }
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setAnswerQuestionCount(int answerQuestionCount) {
        this.answerQuestionCount = answerQuestionCount;
    }

    public void setMyAccuratePercent(String myAccuratePercent) {
        this.myAccuratePercent = myAccuratePercent;
    }

    public void setMyErrorCount(int myErrorCount) {
        this.myErrorCount = myErrorCount;
    }

    public void setMyUseTime(double myUseTime) {
        this.myUseTime = myUseTime;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
