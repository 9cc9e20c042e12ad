/*
 * Describes one practice book or assignment card on the home screen. It adds finish and accuracy
 * figures, download links, book identity and a page range to the error fields it inherits from
 * BaseErrorBean. The nested JobBean carries the related job's schedule, subject, grade and
 * answer-publication state.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class HomeBookBean extends BaseErrorBean implements Serializable {

	public double finishRate;
	public double rightRate;

	public String finishState;

	public String subjectId;
	public String questionDownLoadUrl;
	public String answerDownLoadUrl;
	public String analyzeDownLoadUrl;



	public String finishRateStr;
	public String rightRateStr;
	public String type;
	public long createTime;
	public String subjectName;
	public String tmatrixTestBookName;
	public String tmatrixType;
	public String oemId;
	public String tmatrixTestBookId;
	public String coverFileUrl;
	public int finishCount;
	public int chapterCount;
	public int errorAnswerNum;
	public int startPageId;
	public int endPageId;
	public String versionId;
	public String shelves;
	public String tmatrixTestBookChapterId;
	public String sentUserName;
	public String sentTimeStr;
	public String dataId;
	public String stuFinishState;
	public String scoreType;
	public String materialId;
	public String studySection;
	public String isAllowDoPaper;

	/**
	 * Java allows a method to share its name with a field; this one returns the raw text of the
	 * field, which may be null.
	 */
	public String isAllowDoPaper(){
		return isAllowDoPaper;
	}



	public JobBean jobBean;

	public boolean hasQuestion; //首页判断是否有题


	public static class JobBean implements Serializable {
		public long endTime;
		public String name;
		public long startTime;
		public String subjectName;
		public String periodType;
		public String subjectId;
		public long createTime;
		public String gradeId;
		public String objectType;
		public String jobId;
        public String publishAnswerState; //解析发布状态
	}
}
