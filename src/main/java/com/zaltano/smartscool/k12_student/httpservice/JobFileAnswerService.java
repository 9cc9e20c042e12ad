/*
 * Declares three Retrofit POST endpoints for a student's micro-lesson answers in preview jobs. Two
 * of them save and fetch an answer using FileAnswerRequestBean, and the third marks a job read
 * using markPreviewJobReadBean.
 */
package com.zaltano.smartscool.k12_student.httpservice;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_student.entity.bean.FileAnswerRequestBean;
import com.zaltano.smartscool.k12_student.entity.response.FileJobResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JobFileAnswerService {

    @POST("preview/saveStuMicroLessonAnwerApi")
    Observable<FileJobResponse> saveStuMicroLessonAnwerApi(@Body FileAnswerRequestBean requestBody);

    @POST("preview/getStuMicroLessonAnwerApi")
    Observable<FileJobResponse> getStuMicroLessonAnwerApi(@Body FileAnswerRequestBean requestBean);

    @POST("preview/markPreviewJobRead")
    Observable<BaseResponse> updateReadTime(@Body markPreviewJobReadBean requestBean);



     /**
      * Has no constructor; jobId and addStudyTime are set directly, and addStudyTime defaults to
      * 0.
      */
     class markPreviewJobReadBean{
        public String jobId;
        public long addStudyTime;
    }

}
