/*
 * Holds the three download links for a book: the questions, the answers and the analysis.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class HomeBookDownloadBean implements Serializable{
	public String downloadUrl;//下载题目 试题
	public String oriFileDownloadUrl;//答案
	public String analyzeDownLoadUrl;//解析


}
