/*
 * Observable question-type row for data binding that keeps a numeric count and score beside their
 * text forms. The text setters parse input into question_num and score and then notify bound
 * views, while the getters rebuild the text from the numbers whenever those are non-zero. Parse
 * failures are caught and leave both forms as they were.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;

 public class TemplateQuestion extends BaseObservable implements Serializable {
    public String type_id;
    @Bindable
    public int question_num;
    public int totalCount;

    private static final String zeroDesc = "0";
    @Bindable
    public double score;


    @Bindable
    public int count;
    public String questionType;

    public String questionTypeName;
    //标签
    public String type_alias;
    public double totalScore;

    /**
     * When question_num is 0 the stored text is returned unchanged, so a cleared field shows ""
     * rather than "0"; e.g. question_num 5 rewrites countDesc to "5".
     */
    @Bindable
    public String getCountDesc() {
        if (question_num != 0) {
            countDesc = question_num + "";
        }
        return countDesc;
    }

    /**
     * Uses the stored text while score is 0, which keeps a pending entry such as "3." visible;
     * otherwise the text is regenerated from score.
     */
    @Bindable
    public String getScoreDesc() {
        if (score != 0) {
            scoreDesc = StringUtil.formatZeroDecimalPoint(score);
        }
        return scoreDesc;
    }

    public String getTotalStr() {
        return "/" + totalCount + "道";
    }

    private String scoreDesc = zeroDesc;
    private String countDesc = zeroDesc;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Example: "3." sets score 0, keeps the text and returns before the notifications; "2.50"
     * parses to 2.5 and stores its formatted form; "" zeroes both; "abc" throws inside the try, so
     * nothing changes but both property ids are still notified.
     */
    public void setScoreDesc(String scoreDesc) {
        try {
            if (!TextUtils.isEmpty(scoreDesc)) {
                //如果以小数点结尾，等用户确认录入完成显示精度到0.1
                if (scoreDesc.indexOf(".") == scoreDesc.length() - 1) {
                    score = 0;
                    this.scoreDesc = scoreDesc;
                    return;
                } else {
                    this.scoreDesc = StringUtil.formatDecimal(Double.parseDouble(scoreDesc), 1);
                    score = Double.parseDouble(scoreDesc);
                    this.scoreDesc = StringUtil.formatZeroDecimalPoint(score);
                }
            } else {
                score = 0;
                this.scoreDesc = "";
            }

        } catch (Exception e) {

        }
        notifyPropertyChanged(64);
        notifyPropertyChanged(63);
    }

    /**
     * Empty input sets question_num 0 and text ""; non-numeric input such as "1a" throws in
     * parseInt, leaving both unchanged before the notifications run.
     */
    public void setCountDesc(String countDesc) {
        try {
            if (!TextUtils.isEmpty(countDesc)) {
                question_num = Integer.parseInt(countDesc);
                this.countDesc = countDesc;
            } else {
                question_num = 0;
                this.countDesc = "";
            }
        } catch (Exception e) {

        }
        notifyPropertyChanged(18);
        notifyPropertyChanged(61);
    }

    /**
     * Backed by type_alias; the questionTypeName field is not touched by this getter or its
     * setter.
     */
    public String getQuestionTypeName() {
        return type_alias;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.type_alias = questionTypeName;
    }

    public TemplateQuestion() {

    }


    public TemplateQuestion(String questionType, String questionTypeName, int count) {
        this.questionType = questionType;
        this.questionTypeName = questionTypeName;
        this.count = count;

    }

    public TemplateQuestion(String type_id, int question_num) {
        this.type_id = type_id;
        this.question_num = question_num;
    }

    public TemplateQuestion(String type_id, int question_num, double score) {
        this.type_id = type_id;
        this.question_num = question_num;
        this.score = score;
    }

    public TemplateQuestion(String type_alias, String type_id, int question_num, double score) {
        this.type_alias = type_alias;
        this.type_id = type_id;
        this.question_num = question_num;
        this.score = score;
    }


    /**
     * isAllTypes is not read; passing it selects this overload, which stores score in totalScore
     * and leaves score at 0.
     */
    public TemplateQuestion(String type_name, int question_num, double score, boolean isAllTypes) {
        this.type_alias = type_name;
        this.question_num = question_num;
        this.totalScore = score;
    }

    /**
     * Reads five values in a fixed order, so the parcel must have been written as type_id,
     * question_num, score, type_alias, totalScore.
     */
    public TemplateQuestion(Parcel in) {
        type_id = in.readString();
        question_num = in.readInt();
        score = in.readDouble();
        type_alias = in.readString();
        totalScore = in.readDouble();
    }

}
