package com.zaltano.smartscool.k12_student.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * An upload of smart-pen strokes: when it was made, whether it is processed (progress 1) and the
 * jobs it answered.
 */
public class OfflineRecordListBean implements Serializable {
    private long createTime;
    private int progress;
    private List<JobsBean> jobs;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getProgress() {
        return progress;
    }

    public List<JobsBean> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsBean> jobs) {
        this.jobs = jobs;
    }

    /**
     * A job answered in the upload; dataType "b" is a book, scoreType "n" not scored, finishState
     * "u" unanswered.
     */
    public static class JobsBean implements Serializable {
        public String dataId;
        public String dataType;
        public String scoreType;
        private String jobId;
        private String name;
        private String subjectId;
        private String subjectName;
        private String finishState;
        private int questionCount;
        private int unAnswerCount;

        public String getJobId() {
            return jobId;
        }

        public String getName() {
            return name;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getFinishState() {
            return finishState;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public int getUnAnswerCount() {
            return unAnswerCount;
        }
    }
}
