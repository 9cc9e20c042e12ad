/*
 * Declares the Retrofit endpoints for the student's account and job data: login user info, school
 * year and term, a health report, notifications, classes, subjects, preview job lists, unfinished
 * counts, read state and corrected jobs. Each POSTs its argument as the body and returns an RxJava
 * Observable. Most request beans are defined in presenters or other services.
 */
package com.zaltano.smartscool.k12_student.httpservice;

import com.httpservice.MessageService;
import com.httpservice.VersionService;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.response.RootMessageResponse;
import com.zaltano.acc369common.model.UnfinishCount;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.presenter.MainPresenter;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainService {

    @POST("user/getLoginUserInfo")
    Observable<LoginUserInfoResponse> getLoginUserInfo(@Body VersionService.CheckVersionRequestBean requestBody);


    /**
     * A path that begins with a slash, as here, resolves from the host root of the base URL rather
     * than being appended to its path.
     */
    @POST("/user/getSchoolYearAndTerm")
    Observable<BaseResponse<List<UserDataBean.ListBean>>> getSchoolYearAndTerm(@Body Object object);

    @POST("hsc/health/getTodayStuHealthReportOne")
    Observable<BaseResponse> queryhealthyReport(@Body HealthyReportBean requestBody);
    /**
     * Has no fields, so the call posts an object carrying no data.
     */
    class HealthyReportBean{

    }
    @POST("notification/countAndGetFirstNotificationApi")
    Observable<RootMessageResponse> countAndGetFirstNotification(@Body MessageService.RootNotificationsRequestBean requestBody);

    /**
     * The body is typed Object, so any value can be posted.
     */
    @POST("rest/class/classList")
    Observable<ClassListResponse> getClassList(@Body Object object);

    @POST("preview/querySubjectsByStudentIdApi")
    Observable<SubjectListResponse> requestSubjectListApi(@Body MainPresenter.SubjectListRequestBean tQueryBookLibList);

    @POST("preview/queryPreviewJobListApi")
    Observable<JobTaskResponse> requestTaskListApi(@Body PaperJobListPresent.JobTaskRequestBean tQueryBookLibList);

    @POST("/preview/queryUnfinishJob")
    Observable<BaseResponse<UnfinishCount>> queryUnfinishCount(@Body PaperJobListPresent.JobTaskRequestBean tQueryBookLibList);

    @POST("preview/getFinishStateApi")
    Observable<ResponseBody> updateReadState(@Body PaperJobListPresent.ReadStateRequestBean readStateBean);

    @POST("/preview/queryCorrectedJobList")
    Observable<BaseResponse<List<Job>>> queryCorrectedList(@Body QueryCorrectedBean requestBody);


    /**
     * Unlike JobFileAnswerService's preview/markPreviewJobRead, this path starts with a slash, and
     * the result is read as a raw ResponseBody.
     */
    @POST("/preview/markPreviewJobRead")
    Observable<ResponseBody> markPreviewJobRead(@Body PaperJobListPresent.JobReadBean object);


    /**
     * lastTime is required by the only constructor.
     */
    class QueryCorrectedBean{
        public long lastTime;

        public QueryCorrectedBean(long lastTime) {
            this.lastTime = lastTime;
        }
    }
}
