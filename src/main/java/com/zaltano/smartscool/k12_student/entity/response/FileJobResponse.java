/*
 * Reply holding a state string, message and name, one JobFileBean record and two lists of
 * Job.FileBean entries kept apart in fileList and teaFileList.
 */
package com.zaltano.smartscool.k12_student.entity.response;

import com.zaltano.acc369common.model.bean.Job;

import java.io.Serializable;
import java.util.List;

public class FileJobResponse implements Serializable {

    public JobFileBean list;

    public List<Job.FileBean>  fileList;

    public List<Job.FileBean>  teaFileList;

    public String state;
    public String message;
    public String name;

    /**
     * Inner, non-static class, so constructing one directly needs an enclosing FileJobResponse
     * instance.
     */
    public class JobFileBean implements  Serializable{
        public String correctContent;
        public String detailId;
        public int teacherId;
        public String finishState;
        public String answerSet;
        public long correctTime;
        public long createTime;
        public int studySchedule;
        public int studentUserId;
        public String jobId;
        public double userScore;
        public int studyTime;
        public int likeNum;
        public int hasRead;
        public int total;
    }



}
