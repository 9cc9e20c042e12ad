/*
 * Serializable record the server returns for an uploaded video. It holds its file ids and url, a
 * job id, the study time to add and the subject. Only the file id and the subject have getters;
 * the rest are read as public fields.
 */
package com.response;

import java.io.Serializable;

/**
 * The server's record of an uploaded video.
 */
public class VideoIdResponse implements Serializable {
    public String fileId;
    public String serverFileId;
    public String url;
    public String jobId;
    public long addStudyTime;
    public String subjectId;
    public String subjectName;

    public String getFileId() {
        return fileId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
