/*
 * Defines request bodies for submitting answers and the answer types they carry. RequestBody,
 * UpRequestBody and TiWenRequestBody each turn a List of Answer into answerlist, a list of Gson
 * JSON strings with one string per answer, so every answer travels as an encoded string rather
 * than as a nested object. Answer nests child questions recursively, and StudentAnswerDTO nests
 * child answers the same way.
 */
package com.zaltano.smartscool.k12_student.presenter;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionRequestJsonHelper {

    /**
     * Answer-submission body carrying both a total score and an objective score, plus save type
     * and time used; the answer field is not set by either constructor and can only be assigned
     * directly.
     */
    public static class RequestBody {
        public String answer;
        public String subjectId;
        public String subjectNo;
        public String jobId;
        public String studentId;
        public long begintime;
        public long submittime;
        public double totalScore;
        public ArrayList<String> answerlist;
        public double objectiveScore;
        public String savetype;
        public int usingTime;

        public RequestBody() {
        }

        public RequestBody(String subjectId, String subjectNo, String jobId, String studentId, long begintime, long submittime, double totalScore, List<Answer> list,  double objectiveScore, String savetype, int usingTime) {
            this.subjectId = subjectId;
            this.subjectNo = subjectNo;
            this.jobId = jobId;
            this.studentId = studentId;
            this.begintime = begintime;
            this.submittime = submittime;
            this.totalScore = totalScore;
            // A null list leaves answerlist null, while an empty list gives an empty ArrayList, so
            // the two cases produce different bodies.
            if (list != null) {
                this.answerlist = new ArrayList<>();
                // Each answer becomes one JSON string; an Answer with questionId "q1" and
                // answerScore 2.0 yields a string holding those two fields, and Gson by default
                // leaves out fields that are null.
                Gson gson = new Gson();
                for (Answer answer : list) {
                    answerlist.add(gson.toJson(answer));
                }
            }
            this.objectiveScore = objectiveScore;
            this.savetype = savetype;
            this.usingTime = usingTime;
        }
    }


    /**
     * Submission body without subjectNo or objectiveScore; answers are encoded the same way as in
     * RequestBody, with a null list leaving answerlist null.
     */
    public static class UpRequestBody {
        public String subjectId;
        public String jobId;
        public String studentId;
        public long begintime;
        public long submittime;
        public long usingTime;
        public double totalScore;
        public ArrayList<String> answerlist;
        public String savetype;

        public UpRequestBody() {
        }

        public UpRequestBody(String subjectId, String jobId, String studentId, long begintime,
                             long submittime, double totalScore, List<Answer> list,String savetype) {
            this.subjectId = subjectId;
            this.jobId = jobId;
            this.studentId = studentId;
            this.begintime = begintime;
            this.submittime = submittime;
            this.usingTime = submittime;
            this.totalScore = totalScore;
            this.savetype = savetype;
            if (list != null) {
                this.answerlist = new ArrayList<>();
                Gson gson = new Gson();
                for (Answer answer : list) {
                    this.answerlist.add(gson.toJson(answer));
                }
            }
        }
    }

    /**
     * Submission body that takes usingTime directly, has no submit time, and adds an isInteraction
     * int flag.
     */
    public static class TiWenRequestBody {
        public String subjectId;
        public String jobId;
        public String studentId;
        public long begintime;
        public long usingTime;
        public double totalScore;
        public ArrayList<String> answerlist;
        public String savetype;
        public int isInteraction;

        public TiWenRequestBody() {
        }

        public TiWenRequestBody(String subjectId,
                                String jobId,
                                String studentId,
                                long begintime,
                                long usingTime,
                                double totalScore,
                                List<Answer> list,
                                String savetype,
                                int isInteraction) {
            this.subjectId = subjectId;
            this.jobId = jobId;
            this.studentId = studentId;
            this.begintime = begintime;
            this.usingTime = usingTime;
            this.totalScore = totalScore;
            this.savetype = savetype;
            this.isInteraction = isInteraction;
            // As in the other bodies, a null list leaves answerlist null and each answer is
            // encoded separately into its own JSON string.
            if (list != null) {
                this.answerlist = new ArrayList<>();
                Gson gson = new Gson();
                for (Answer answer : list) {
                    this.answerlist.add(gson.toJson(answer));
                }
            }
        }
    }

    /**
     * One answered question; answerScore is a double while questionScore is kept as a String, and
     * isRemoveRight is set only by direct field access.
     */
    public static class Answer implements Serializable {

        public String questionId;
        public String questionNo;
        public String questionType;
        public String answerSet;
        public String fileIds;
        public double answerScore;
        public String questionScore;
        /**
         * Sub-questions use the same type, so Gson writes them nested inside the parent's JSON
         * string to any depth.
         */
        public List<Answer> childQuestions;
        public boolean isRemoveRight;


        public Answer() {
        }

        /**
         * Leaves childQuestions null, which Gson omits from the encoded answer.
         */
        public Answer(String questionId, String questionNo, String questionType, String answerSet, String fileIds, double answerScore, String questionScore) {
            this.questionId = questionId;
            this.questionNo = questionNo;
            this.questionType = questionType;
            this.answerSet = answerSet;
            this.fileIds = fileIds;
            this.answerScore = answerScore;
            this.questionScore = questionScore;
        }

        public Answer(String questionId, String questionNo, String questionType, String answerSet, String fileIds, double answerScore, String questionScore, List<Answer> childQuestions) {
            this.questionId = questionId;
            this.questionNo = questionNo;
            this.questionType = questionType;
            this.answerSet = answerSet;
            this.fileIds = fileIds;
            this.answerScore = answerScore;
            this.questionScore = questionScore;
            this.childQuestions = childQuestions;
        }
    }

    /**
     * Student answer tree for a question; childAnswers uses the same type, so answers can nest to
     * any depth, and the only constructor sets all four fields.
     */
    public static class StudentAnswerDTO implements Serializable{
        public String questionId;
        public String answerSet;
        public String fileIds;
        public List<StudentAnswerDTO> childAnswers;

        public StudentAnswerDTO(String questionId, String answerSet, String fileIds, List<StudentAnswerDTO> childAnswers) {
            this.questionId = questionId;
            this.answerSet = answerSet;
            this.fileIds = fileIds;
            this.childAnswers = childAnswers;
        }
    }
}
