/*
 * Declares two Retrofit endpoints for follow-along and read-aloud practice: one fetches the
 * question list and one submits answers.
 */
package com.zaltano.smartscool.k12_student.httpservice.server;

import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_student.presenter.QuestionRequestJsonHelper;
import com.zaltano.smartscool.k12_student.presenter.RecitePresenter;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both bodies are nested types of presenter classes, not OkHttp's RequestBody, so each is
 * serialized by the Retrofit converter rather than sent as a raw body.
 */
public interface ReciteService {

    /**
     * 跟读，朗读 练习 题目列表获取
     */
    @POST("classtest/queryClassTestQuestionListApi")
    Observable<ClassTestQuestionListResponse> requestClassTestDetailApi(@Body RecitePresenter.RequestBody requestBody);

    /**
     * 跟读，朗读 练习 提交答案
     */
    @POST("preview/saveAnswerApi")
    Observable<BaseQuestionApiResponse> submitAnswer(@Body QuestionRequestJsonHelper.RequestBody body);

}
