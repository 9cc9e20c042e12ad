/*
 * Submission body for a student's self-marking: job, student and error-job ids plus a list of
 * answers. Each answer holds a score, a correction note, correction file ids and optional nested
 * child answers.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自己批阅提交的实体
 */

public class SelfCommentBean implements Serializable{
    public String jobId;
    public String studentUserId;
    public String errorJobId;

    public List<StudentAnswerDTO> answerList;

    public static class StudentAnswerDTO {
        public String questionId;
        public String parentType;
        public String answerScore;
        public String correctContent; //订正说明
        public String correctFileIds;  //订正图片集合
        public List<StudentAnswerDTO> childAnswers;
    }
}
