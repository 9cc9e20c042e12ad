package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.global.ParamsKey;

import java.io.Serializable;
import java.util.List;

/**
 * A task given to the student: a paper (type "t", or "a" for an AI task) or a file / courseware /
 * micro-lesson ("c", "m") with the student's state in it.
 */
public class Job implements Serializable {
    public String type;
    public JobBean jobBean;
    public FileBean fileBean;
    public List<FileBean> fileBeanList;
    public int hasRead;
    public String finishState;
    public String stuFinishState;
    public boolean emendState;
    public boolean isSetAnswer;
    public boolean selfCorrect;
    public String isAllowDoPaper;
    public String dataId;
    public String name;
    public String subjectName;
    public String finishRateStr;
    public int errorAnswerNum;
    public String rightRateStr;
    public int challengeCount;
    public int jobChallengeCount;
    public int targetLevel;
    public String sentUserName;
    public String teacherUserName;
    public long correctTime;

    public String getType() {
        return type;
    }

    public JobBean getJobBean() {
        return jobBean;
    }

    public FileBean getFileBean() {
        return fileBean;
    }

    public String getJobId() {
        return jobBean == null ? null : jobBean.jobId;
    }

    /**
     * "beginAnswer", "continueAnswer" or "stopAnswer".
     */
    public String isAllowDoPaper() {
        return isAllowDoPaper;
    }

    public boolean isPaper() {
        return "t".equals(type) || isAiTaskType();
    }

    public boolean isAiTaskType() {
        return "a".equals(type);
    }

    /**
     * The job's file as a resource to open or download (call only when it has a file).
     */
    public SmartResourceBean formatToSmartBean() {
        SmartResourceBean bean = new SmartResourceBean();
        bean.jobId = getJobId();
        if (jobBean != null) {
            bean.name = jobBean.name;
            bean.subject_id = jobBean.subjectId;
            bean.beginTime = jobBean.startTime;
            bean.endTime = jobBean.endTime;
            bean.jobDescribe = jobBean.jobDescribe;
        }
        bean.prepare_name = fileBean.getSaveName();
        bean.suffixName = fileBean.suffixName;
        bean.fileUrl = fileBean.serverFileId;
        bean.fileId = fileBean.fileId;
        bean.finishState = finishState;
        bean.isAllowDoPaper = isAllowDoPaper;
        bean.user_name = sentUserName;
        bean.fileBeanList = fileBeanList;
        return bean;
    }

    /**
     * The task itself. periodType "b" before, "i" in, "a" after class; interType "r" recitation.
     */
    public static class JobBean implements Serializable {
        public String jobId;
        public String name;
        public String subjectId;
        public String subjectName;
        public String periodType;
        public String interType;
        public String dataType;
        public String finishState;
        public String jobDescribe;
        public long createTime;
        public long startTime;
        public long endTime;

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

        public String getPeriodType() {
            return periodType;
        }

        public String getInterType() {
            return interType;
        }

        public String getDataType() {
            return dataType;
        }

        public String getFinishState() {
            return finishState;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }

    /**
     * A file of a task; serverFileId is its url on the server. In a task's file list each item
     * wraps the file in fileBean.
     */
    public static class FileBean implements Serializable {
        public String fileId;
        public String serverFileId;
        public String suffixName;
        public FileBean fileBean;

        public String getFileId() {
            return fileId;
        }

        public String getServerFileId() {
            return serverFileId;
        }

        public String getSuffixName() {
            return suffixName;
        }

        public String getSaveName() {
            return fileId + "." + suffixName;
        }

        public String getSavePath() {
            return ParamsKey.DOWNLOAD_PATH + getSaveName();
        }
    }
}
