/*
 * Declares the Retrofit endpoints for a student's error book and error-question jobs, with the
 * request beans some of them post. The calls list wrong questions and knowledge summaries, fetch
 * answer pictures, save corrected answers and remove questions. Each call POSTs its argument as
 * the body and returns an RxJava Observable. Responses come back in three shapes: wrapped in
 * BaseResponse, as a response type directly, or as a raw ResponseBody that the caller must read
 * itself.
 */
package com.zaltano.smartscool.k12_student.httpservice;

import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorAnswerBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.SelfCommentBean;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.presenter.QuestionRequestJsonHelper;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ErrorBookService {

    @POST("errorJobAPI/studentSelfCorrectErrorJob")
    Observable<BaseResponse> studentSelfCorrectErrorJob(@Body SelfCommentBean requestBean);

    @POST("errorJobAPI/queryErrorJobQuestionList")
    Observable<BaseResponse<WrongQuestionResponse>> requestWrongQuestionList(@Body WrongQuestionListBean object);

    @POST("errorBookAPI/getErrorAnswerPic")
    Observable<BaseResponse<List<ErrorAnswerBean>>> getErrorAnswerPic(@Body CheckErrorBook object);

    @POST("errorBook/selectStudentErrorAnswerKnowledgeList")
    Observable<BaseResponse<List<ErrorKnowLedgeTreeBean>>> selectStudentErrorAnswerKnowledgeSummary(@Body TaskWrongListPresent.ErrorBookSubjectRequest object);

    @POST("errorBook/selectStudentErrorBookSummary")
    Observable<BaseResponse<List<ErrorSubjectDetial>>> getErrorBookSubjectList(@Body TaskWrongListPresent.ErrorBookSubjectRequest object);

    @POST("errorJobAPI/saveStudentErrorJobAnswer")
    Observable<BaseResponse<BaseQuestionApiResponse>> saveStudentErrorJobAnswer(@Body SaveStudentErrorJobAnswer object);

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path the base URL has; paths without it are appended to the base URL.
     */
    @POST("/errorBook/queryErrorAnswerApi")
    Observable<WrongQuestionResponse> requestWrongQuestionApi(@Body WrongQuestionRequestBody requestBody);

    @POST("/errorBook/saveEmendAnswers")
    Observable<ResponseBody> saveEmendAnswers(@Body SaveEmendAnswersRequest requestBody);

    @POST("/errorBook/removeErrorAnswerApi")
    Observable<ResponseBody> saveRightRomed(@Body SaveRightRomedRequest requestBody);

    /**
     * The one-argument constructor leaves userId null.
     */
    class WrongQuestionRequestBody {
        public String jobId;
        public String userId;

        public WrongQuestionRequestBody(String jobId) {
            this.jobId = jobId;
        }

        public WrongQuestionRequestBody(String jobId, String userId) {
            this.jobId = jobId;
            this.userId = userId;
        }
    }

    class WrongQuestionListBean {
        public String errorJobId;
        public String studentUserId;

        /**
         * Constructor arguments are renamed on the way in: jobId goes to errorJobId and userId to
         * studentUserId.
         */
        public WrongQuestionListBean(String jobId, String userId) {
            this.errorJobId = jobId;
            this.studentUserId = userId;
        }

    }

    class SaveEmendAnswersRequest {
        public String dataId;
        public String subjectId;
        public String userId;
        public List<QuestionRequestJsonHelper.StudentAnswerDTO> answerList;

        public SaveEmendAnswersRequest(String dataId, String subjectId, String userId, List<QuestionRequestJsonHelper.StudentAnswerDTO> answerList) {
            this.dataId = dataId;
            this.subjectId = subjectId;
            this.userId = userId;
            this.answerList = answerList;
        }
    }

    /**
     * The no-argument constructor leaves every field null for the caller to fill; the
     * four-argument one leaves knowledgeId and questionList null. isRemoveRight is a String, not a
     * boolean.
     */
    class SaveRightRomedRequest {
        public String knowledgeId;
        public String jobId;
        public String userId;
        public List<String> questionIds;
        public String isRemoveRight;
        public List<QuestionsList> questionList;

        public SaveRightRomedRequest() {
        }

        public SaveRightRomedRequest(String userId, String jobId, List<String> questionIds, String isRemoveRight) {
            this.userId = userId;
            this.jobId = jobId;
            this.questionIds = questionIds;
            this.isRemoveRight = isRemoveRight;
        }

        /**
         * Pairs a question id with its data id for the questionList field.
         */
        public static class QuestionsList {
            public String questionId;
            public String dataId;

            public QuestionsList(String questionId, String dataId) {
                this.questionId = questionId;
                this.dataId = dataId;
            }

        }
    }

    class CheckErrorBook {
        public String id;

        /**
         * The error job id is sent under the field name id.
         */
        public CheckErrorBook(String errorJobId) {
            this.id = errorJobId;
        }
    }


    /**
     * Has no constructor, so each field is assigned directly; totalScore and usingTime start at 0
     * and the others at null.
     */
    class SaveStudentErrorJobAnswer {
        public List<String> answerlist;
        public String errorJobId;  // 错题id
        public String savetype;
        public String studentId;
        public String subjectId;
        public double totalScore;
        public long usingTime;
    }

}
