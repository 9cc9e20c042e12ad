/*
 * Mutable data holder for a question event, with no logic of its own. It groups the ids for class,
 * job, lesson, question, subject and type, three timing values, a limit number, the question text
 * and type, and a raw option string. It also holds a list of QuestionInfo entries, each with its
 * own per-question values. Everything is read and written through plain getters and setters, so
 * any field may be null or zero until it is set.
 */
package com.zaltano.smartscool.k12_student.httpservice.server.bean;

import java.util.List;

public class TiWenData {
    private String classId;
    private int countDownTime;
    private long endTime;
    private String interType;
    private String jobId;
    private String lessonId;
    private int limitNum;
    /**
     * Kept as a single String, unlike the structured options in TeacherSetAnswerBean; this class
     * never parses it.
     */
    private String optionSet;
    private String questionContent;
    private String questionId;
    /**
     * Null until setQuestionInfos is called, because no list is created here.
     */
    private List<QuestionInfo> questionInfos;
    private long questionNo;
    private String questionType;
    private long startTime;
    private String subjectId;
    private String subjectName;
    private String typeId;

    public String getClassId() {
        return classId;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getInterType() {
        return interType;
    }

    public String getJobId() {
        return jobId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getOptionSet() {
        return optionSet;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<QuestionInfo> getQuestionInfos() {
        return questionInfos;
    }

    public long getQuestionNo() {
        return questionNo;
    }

    public String getQuestionType() {
        return questionType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTypeId() {
        return typeId;
    }


    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setInterType(String interType) {
        this.interType = interType;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setOptionSet(String optionSet) {
        this.optionSet = optionSet;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionInfos(List<QuestionInfo> questionInfos) {
        this.questionInfos = questionInfos;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }



    /**
     * A non-static inner class, so each instance is tied to an enclosing TiWenData and must be
     * created as outer.new QuestionInfo(...). It repeats the per-question fields found at the top
     * level so that each list entry can carry its own type, number, id, question type and options.
     */
    public class QuestionInfo {
        public String typeId;
        public long questionNo;
        public String questionId;
        public String questionType;
        public String optionSet;

        public  QuestionInfo(String typeId, long questionNo, String questionId, String questionType, String optionSet){
            this.typeId = typeId;
            this.questionNo = questionNo;
            this.questionId = questionId;
            this.questionType = questionType;
            this.optionSet = optionSet;
        }

    }
}
