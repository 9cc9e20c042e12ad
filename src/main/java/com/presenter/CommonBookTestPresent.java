package com.presenter;

/** The exercise-book requests' bodies. */
public class CommonBookTestPresent {
    /** The students' answers of an exercise-book job, or of one student. */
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
