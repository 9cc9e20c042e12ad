package com.zaltano.acc369common.model.smartbean;

/**
 * Body of the request that saves a question's handwriting.
 */
public class RequestSaveHandwritingBean extends RequestHandwritingRecordBean {
    public QuestionHandwritingBean handwriting;

    public RequestSaveHandwritingBean(String jobId, String lessonId, String studentUserId, String itemId, QuestionHandwritingBean handwriting) {
        super(jobId, lessonId, studentUserId, itemId);
        this.handwriting = handwriting;
    }
}
