/*
 * Holds the four ids that locate a handwriting record; the constructor sets all of them, and
 * RequestSaveHandwritingBean adds the handwriting.
 */
package com.zaltano.acc369common.model.smartbean;

/**
 * Body of the handwriting record requests.
 */
public class RequestHandwritingRecordBean {
    public String jobId;
    public String lessonId;
    public String studentUserId;
    public String itemId;

    /**
     * Arguments fill the fields in the same order: job, lesson, student, item.
     */
    public RequestHandwritingRecordBean(String jobId, String lessonId, String studentUserId, String itemId) {
        this.jobId = jobId;
        this.lessonId = lessonId;
        this.studentUserId = studentUserId;
        this.itemId = itemId;
    }
}
