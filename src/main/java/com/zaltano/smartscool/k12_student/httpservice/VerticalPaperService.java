/*
 * Declares Retrofit endpoints for building a paper from a question bank: listing and filtering
 * questions, and adding to, previewing, reading, clearing and deleting from a paper basket. The
 * cloud bank has its own versions of listing, adding, reading ids and deleting. The local and
 * cloud calls share the same request beans, so a field added to one bean affects both calls. It
 * also covers creating an error-question job or paper and fetching original answer pictures for a
 * chapter or an exam, each as an Observable that posts when subscribed.
 */
package com.zaltano.smartscool.k12_student.httpservice;

import com.response.VerticalPaperResponse;
import com.zaltano.acc369common.localbean.BaseFilterBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionSet;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.presenter.ExamTaskPresent;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VerticalPaperService {

    /**
     * 竖版组卷 题目列表
     */
    @POST("generatePaperAPI/listQuestions")
    Observable<BaseResponse<VerticalPaperResponse>> requestVertialQuestion(@Body VertialQuestionRequesBean requesBean);
    /**
     * Filter and paging body shared by the local and cloud question lists. It has no constructor,
     * so callers set fields directly; any left unset stay null, and searchFlag defaults to false.
     * Nested classes of an interface are implicitly static, so this can be built without any outer
     * instance.
     */
    static class VertialQuestionRequesBean {
        public String subjectId;
        public String chapterId;
        public String difficultType;
        public String questionType;
        public String knowledgeId;
        public String gradeId;
        public String content;
        public String flag;
        public String studySection;
        /**
         * Page number and size are strings here, unlike the int paging fields of the discussion
         * requests.
         */
        public String pageNo;
        public String pageSize;
        public boolean searchFlag;
        public String sourceId;
        public String knowledgeType;
        /**
         * Distinct from studySection; assigning one leaves the other unchanged, so each must be
         * set on its own.
         */
        public String study_section;
    }

    /**
     * 竖版组卷 加入试卷篮接口
     */
    @POST("generatePaperAPI/addToBasket")
    Observable<BaseResponse> requestAddToBasket(@Body AddToBasketRequestBean requesBean);
    /**
     * Used by both the local and the cloud add-to-basket calls; questionIds can hold several ids
     * in one request.
     */
    static class AddToBasketRequestBean {
        public String subjectId;
        public List<String> questionIds;
    }

    /**
     * 竖版组卷 试卷篮预览接口
     */
    @POST("generatePaperAPI/paperBasketpreview")
    Observable<BaseResponse<List<Question>>> requestBasketPreview(@Body BasketPreviewRequestBean requesBean);
    static class BasketPreviewRequestBean {
        public BasketPreviewRequestBean(String scoreRateSort) {
            this.scoreRateSort = scoreRateSort;
        }

        public String scoreRateSort;
    }

    /**
     * 竖版组卷 试卷篮里的题目
     */
    @POST("generatePaperAPI/listQuestionIdsInBasket")
    Observable<BaseResponse<List<Question>>> requestBasketQuestion(@Body Object requesBean);

    /**
     * 竖版组卷 清空试卷篮
     */
    @POST("generatePaperAPI/clearBasket")
    Observable<BaseResponse> requestClearBasket(@Body Object requesBean);


    /**
     * 删除指定的试卷蓝中的题目
     */
    @POST("generatePaperAPI/deleteBasketQuestion")
    Observable<BaseResponse> requestDeleteFromBasket(@Body DeleteFromBasketRequestBean requesBean);
    /**
     * Names a single question per request and is shared by the local and cloud delete calls.
     */
    static class DeleteFromBasketRequestBean {
        public DeleteFromBasketRequestBean(String questionId) {
            this.questionId = questionId;
        }

        public String questionId;
    }

    /**
     * 题目题型筛选
     */
    @POST("generatePaperAPI/getQuestionTypeByStudySectionAndSubjectId")
    Observable<BaseResponse<List<BaseFilterBean>>> requestQuestionType(@Body QuestionTypeRequestBean requesBean);

    class QuestionTypeRequestBean {
        public String studySection;
        public String subjectId;

        public QuestionTypeRequestBean(String studySection, String subjectId) {
            this.studySection = studySection;
            this.subjectId = subjectId;
        }
    }

    /**
     * 云端题目列表
     */
    @POST("generatePaperCloudAPI/listQuestions")
    Observable<BaseResponse<VerticalPaperResponse>> requestCloudQuestion(@Body VertialQuestionRequesBean requesBean);


    /**
     * 云端加入试卷蓝
     */
    @POST("generatePaperCloudAPI/addToBasket")
    Observable<BaseResponse> requestAddToCloudBasket(@Body AddToBasketRequestBean requesBean);

    /**
     * 云端试卷蓝中的题目id
     */
    @POST("generatePaperCloudAPI/select21cnjyQuestionIdsInBasket")
    Observable<BaseResponse<List<String>>> requestBasketCloudQuestion(@Body Object requesBean);

    /**
     * 删除云端题目
     */
    @POST("generatePaperCloudAPI/remove21cnQuestionFromBasket")
    Observable<BaseResponse> requestDeleteFromCloudBasket(@Body DeleteFromBasketRequestBean requesBean);

    /**
     * 学生错题：创建错题作业
     */
    @POST("errorJobAPI/createErrorJob")
    Observable<BaseResponse<String>> createErrorJob(@Body CreateErrorJob bean);

    /**
     * Body for creating an error-question job from an existing error paper id and its subject; the
     * result comes back as a string inside BaseResponse.
     */
    static class CreateErrorJob {
        public CreateErrorJob(String errorPaperId, String subjectId) {
            this.errorPaperId = errorPaperId;
            this.subjectId = subjectId;
        }

        public String errorPaperId;
        public String subjectId;
    }
    /**
     * 查询章节原图
     */
    @POST("tmatrixTestBookAPI/findStuAnswerPicByTmatrixTestBookChapterId")
    Observable<BaseResponse<List<BookOriginal>>> findStuAnswerPicByTmatrixTestBookChapterId(@Body findStuAnswerPic bean);

    /**
     * Names one chapter of one test book for one student, so all three ids go into each
     * original-picture query.
     */
    class findStuAnswerPic {
        public findStuAnswerPic(String tmatrixTestBookId,String tmatrixTestBookChapterId,String studentId) {
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
            this.studentId = studentId;
        }

        public String tmatrixTestBookId;
        public String tmatrixTestBookChapterId;
        public String studentId;
    }
    /**
     * 查询考试原图
     */
    @POST("examApi/selectStudentAnswerPicture")
    Observable<BaseResponse<List<BookOriginal>>> selectStudentAnswerPicture(@Body ExamTaskPresent.StudentScoreGeneral studentScoreGeneral);
    /**
     * 学生错题：生成错题卷
     */
    @POST("errorPaperAPI/insertStudentErrorPaper")
    Observable<BaseResponse<String>> insertStudentErrorPaper(@Body InsertStudentErrorPaper bean);

    /**
     * Has no constructor, so questionNum defaults to 0. Nothing here derives it from questionSet,
     * so the caller must set the count and the list together.
     */
    class InsertStudentErrorPaper {

        public int questionNum;
        public String mainTitle;
        public String introduce;
        public List<QuestionSet> questionSet;
        public String subjectId;
    }
}
