/*
 * Wraps the error-book `ErrorBookService` endpoints for fetching wrong questions and saving
 * corrections. The service comes from `RetrofitHelper` for this manager's context, and each method
 * forwards its request body to `mService`. Every method returns an `Observable` that subscribes on
 * the IO scheduler and delivers results on the Android main thread, so callers can update views
 * directly in their subscribers.
 */
package com.zaltano.smartscool.k12_student.manager;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.httpservice.ErrorBookService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class ErrorBookManager extends BaseManager<ErrorBookService> {
    public ErrorBookManager(Context context) {
        super(context);
    }

    @Override
    public ErrorBookService getBaseService() {
        // Supplies the service interface that the `BaseManager` superclass uses. It is created
        // through the `RetrofitHelper` instance for the stored context.
        return RetrofitHelper.getInstance(mContext).privideServer(ErrorBookService.class);
    }

    /**
     * Wraps the two string arguments in a `WrongQuestionRequestBody`. It emits a bare
     * `WrongQuestionResponse`, whereas `requestWrongQuestionList` emits one wrapped in
     * `BaseResponse`.
     */
    public Observable<WrongQuestionResponse> getWrongQuestionList(String studentSubjectId, String knowledgePointNodes) {
        return mService.requestWrongQuestionApi(new ErrorBookService.WrongQuestionRequestBody(studentSubjectId,knowledgePointNodes)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<WrongQuestionResponse>> requestWrongQuestionList(ErrorBookService.WrongQuestionListBean body) {
        return mService.requestWrongQuestionList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both save calls emit the raw `ResponseBody`, so reading any result is left to the
     * subscriber.
     */
    public Observable<ResponseBody> saveRightRomed(ErrorBookService.SaveRightRomedRequest body) {
        return mService.saveRightRomed(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> saveEmendAnswers(ErrorBookService.SaveEmendAnswersRequest body) {
        return mService.saveEmendAnswers(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
