/*
 * Request body for submitting a file-based answer; the constructor sets every field in order: job
 * id, student user id, finish state, answer set and file ids.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

public class FileAnswerRequestBean {
    public String jobId;
    public String studentUserId;
    public String finishState;
    public String answerSet;
    public String fileIds;

    public FileAnswerRequestBean(String jobId, String studentUserId, String finishState, String answerSet, String fileIds) {
        this.jobId = jobId;
        this.studentUserId = studentUserId;
        this.finishState = finishState;
        this.answerSet = answerSet;
        this.fileIds = fileIds;
    }
}
