/*
 * Loads and submits the questions of a recite task. Each public method builds a DialogObserver
 * whose callbacks act on the activity it is given, then subscribes it to an Observable from the
 * inner manager. The manager packs the arguments into a request body and calls ReciteService. It
 * runs the call on the io scheduler and delivers the result on the Android main thread, so
 * callbacks can touch views and toasts directly. The service comes from RetrofitHelper through
 * getBaseService, and privadeManager creates a manager tied to this presenter's context.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_student.httpservice.server.ReciteService;
import com.zaltano.smartscool.k12_student.study.answer.ReciteActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import util.ToastUtil;

/**
 * Presenter for recite tasks. Requests go through the inner ReciteManager, and results go straight
 * to the ReciteActivity passed in; failures show a toast, since that activity is not the presenter's
 * view.
 */
public class RecitePresenter extends BasePresent<BaseView,RecitePresenter.ReciteManager> {

    public RecitePresenter(Context context) {
        super(context);
    }

    /**
     * Note the argument order: jobId and jobUserId go to the manager as its jobId and resourceId,
     * and studentId ends up as the request's studentUserId.
     */
    public void getQuestionList(final ReciteActivity reciteActivity, String jobUserId, String jobId, String studentId) {

        DialogObserver<ClassTestQuestionListResponse> dialogObserver = new DialogObserver<ClassTestQuestionListResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showToast(mContext, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassTestQuestionListResponse response) {
                // A null or empty list is dropped silently, with no toast and no bind, so the
                // activity keeps whatever it showed before.
                if (response.list!= null && response.list.size() != 0) {
                    reciteActivity.bindQuestionList(response);
                }
            }
        };

        mManager.getQuestionList(jobId, jobUserId, studentId).subscribe(dialogObserver);
    }

    /**
     * Forwards every argument unchanged to the manager, which packs them into a
     * QuestionRequestJsonHelper.RequestBody; the start and end times stay longs, and costTime and
     * score stay doubles.
     */
    public void submitAnswer(final ReciteActivity reciteActivity, String jobId, String jobUserId, String studentId,
                                       String studentName, long startTime, long endTime,
                                       double costTime, List<QuestionRequestJsonHelper.Answer> answers,
                                       double score, String ocrValue, int puzzleBagId) {

        DialogObserver<BaseQuestionApiResponse> dialogObserver = new DialogObserver<BaseQuestionApiResponse>(mContext) {
            @Override
            public void onSuccess(BaseQuestionApiResponse response) {

                // A state of E1004 or E1003 only toasts the server message and skips the
                // activity's success callback; a null state or any other value is passed on as
                // success.
                if (response.state != null && (response.state.equals("E1004") || response.state.equals("E1003"))) {
                    ToastUtil.showToast(mContext,response.message);
                } else {
                    reciteActivity.onSubmitAnswerSucceed(response);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showToast(mContext, "网络异常，请检查您的网络");
            }
        };

        mManager.requestSubmitAnswerApi(jobId, jobUserId, studentId, studentName, startTime, endTime,
                costTime, answers, score, ocrValue, puzzleBagId).subscribe(dialogObserver);
    }

    @Override
    public RecitePresenter.ReciteManager privadeManager() {
        return new ReciteManager(mContext);
    }

    public class ReciteManager extends BaseManager<ReciteService> {

        public ReciteManager(Context context) {
            super(context);
        }

        /**
         * Builds the three-field RequestBody in parameter order, so resourceId here holds the
         * caller's jobUserId.
         */
        public Observable<ClassTestQuestionListResponse> getQuestionList(String jobId, String resourceId, String studentId){
            RequestBody body = new RequestBody(jobId, resourceId, studentId);
            return   mService.requestClassTestDetailApi(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<BaseQuestionApiResponse> requestSubmitAnswerApi(String jobId, String jobUserId, String studentId,
                                                                          String studentName, long startTime, long endTime,
                                                                          double costTime,
                                                                          List<QuestionRequestJsonHelper.Answer> answers, double score, String ocrValue, int puzzleBagId){

            QuestionRequestJsonHelper.RequestBody body = new QuestionRequestJsonHelper.RequestBody(jobId, jobUserId,
                    studentId, studentName, startTime, endTime, costTime, answers, score, ocrValue, puzzleBagId);

            return mService.submitAnswer(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }


        @Override
        public ReciteService getBaseService() {
            // Asks the RetrofitHelper instance for this context for a ReciteService; the manager's
            // calls above go through mService.
            return RetrofitHelper.getInstance(mContext).privideServer(ReciteService.class);
        }
    }

    /**
     * Payload for the question-list call; the student id is carried in the field studentUserId.
     */
    public class RequestBody {
        public String jobId;
        public String resourceId;
        public String studentUserId;

        public RequestBody(String jobId, String resourceId, String studentUserId) {
            this.jobId = jobId;
            this.resourceId = resourceId;
            this.studentUserId = studentUserId;
        }
    }

}
