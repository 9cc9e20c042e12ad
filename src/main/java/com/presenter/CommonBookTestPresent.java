package com.presenter;

/** The exercise-book requests shared by the book screens; callers use only its request body. */
public class CommonBookTestPresent {

    /** Body of the book's page pictures (dataId = the book) and of a student's answered pages. */
    public static class TestBookStudentInfoList {
        public String dataId;
        public String studentId;

        public TestBookStudentInfoList(String dataId) {
            this.dataId = dataId;
        }

        public TestBookStudentInfoList(String dataId, String studentId) {
            this.dataId = dataId;
            this.studentId = studentId;
        }
    }
}
