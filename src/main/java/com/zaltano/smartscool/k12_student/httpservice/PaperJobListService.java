/*
 * Declares the Retrofit endpoints a student client uses for whole-paper lists, preview task lists,
 * read marks, subject lists, AI challenges and test-book chapter pages. Each returns an RxJava
 * Observable, and its POST is sent only when something subscribes. The response wrapper differs by
 * endpoint: some are wrapped in BaseResponse, some come as a bare response class, and the
 * read-mark calls come as an unconverted ResponseBody, so each caller must parse by the declared
 * type.
 */
package com.zaltano.smartscool.k12_student.httpservice;

import com.presenter.CommonBookTestPresent;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.model.AiHomeWorkBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaperJobListService {

    /**
     * 学生 整卷列表
     */
    @POST("tmatrixTestBookAPI/studentTestBookList")
    Observable<BaseResponse<JobTaskResponse>> getBookList(@Body PaperJobListPresent.JobTaskRequestBean jobTaskRequestBean);

    /**
     * 标记任务已读
     */
    @POST("/preview/markPreviewJobRead")
    Observable<ResponseBody> markPreviewJobRead(@Body PaperJobListPresent.JobReadBean jobReadBean);

    /**
     * Request body for the subject-list call; the two-argument constructor leaves yearId and
     * termId null, so only the four-argument form carries a year and a term.
     */
    class SubjectListRequestBean {
        public SubjectListRequestBean(String userId, String periodType) {
            this.userId = userId;
            this.periodType = periodType;
        }
        public SubjectListRequestBean(String userId, String periodType,String yearId, String termId) {
            this.userId = userId;
            this.periodType = periodType;
            this.yearId = yearId;
            this.termId = termId;
        }

        public String userId;
        public String periodType;
        public String yearId;
        public String termId;

    }
    /**
     * Shares its path and body bean with the subject-list method in DiscussService; the result
     * arrives as SubjectListResponse itself, not inside BaseResponse.
     */
    @POST("preview/querySubjectsByStudentIdApi")
    Observable<SubjectListResponse> requestSubjectListApi(@Body SubjectListRequestBean requestBean);


    /**
     * 预览任务列表
     */
    @POST("preview/queryPreviewJobListApi")
    Observable<JobTaskResponse> requestTaskListApi(@Body PaperJobListPresent.JobTaskRequestBean jobTaskRequestBean);

    /**
     * 标记已读状态
     */
    @POST("preview/getFinishStateApi")
    Observable<ResponseBody> updateReadState(@Body PaperJobListPresent.ReadStateRequestBean readStateRequestBean);


    /**
     * AI 开始挑战
     */
    @POST("aiJobApi/startChallenge")
    Observable<BaseResponse<AiHomeWorkBean>> startChallenge(@Body AiTaskPresent.AiTaskService.JobParticular jobParticular);


    class StuAnswerPicByTmatrixTestBookId {
        public StuAnswerPicByTmatrixTestBookId(String tmatrixTestBookId) {
            this.tmatrixTestBookId = tmatrixTestBookId;
        }

        public String tmatrixTestBookId;

    }

    /**
     * 整卷章节目录
     */
    @POST("tmatrixTestBookAPI/studentDirectory")
    Observable<BaseResponse<List<BookTaskChapter>>> findStuAnswerPicByTmatrixTestBookId(@Body StuAnswerPicByTmatrixTestBookId bean);

    @POST("inclass/findPicByTmatrixTestBookId")
    Observable<BaseResponse<List<BookContent>>> findPicByTmatrixTestBookId(@Body CommonBookTestPresent.TestBookStudentInfoList tmatrixTestId);
    /**
     * Reuses the chapter-directory method's name as an overload: Java picks the endpoint from the
     * argument's static type, so a StuAnswerPicByTmatrixTestBookId goes to the chapter directory
     * and a TestBookStudentInfoList goes to this inclass path.
     */
    @POST("inclass/findStuAnswerPicByTmatrixTestBookId")
    Observable<BaseResponse<List<StudentBookContent>>> findStuAnswerPicByTmatrixTestBookId(@Body CommonBookTestPresent.TestBookStudentInfoList tmatrixTestId);
}
