/*
 * Home-screen error record that adds subject, time texts, book and download fields to
 * BaseErrorBean; errorQuestionCount is a separate field from the inherited questionCount.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 首页的数据
 */
public class HomeErrorBean extends BaseErrorBean implements Serializable {
	public String createTimeStr; //显示时间
	public String subjectName;
	public String type;
	public String subjectId;
	public String dataId;
	public String betweenTimeStr;
	public String tmatrixTestBookId;
	public String tmatrixName;
	public String questionDownLoadUrl;
	public String answerDownLoadUrl;
	public int errorQuestionCount;  // 错题总数

}
