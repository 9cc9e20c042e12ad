/*
 * Presents the student class-test screens: it fetches question lists, handwriting records, paper
 * and answer-card coordinate data, wrong-question lists and original answer pictures, and submits
 * answers, AI-paper answers and self-comments. Each public presenter method gets an Observable
 * from the inner ClassTestDataManager, or straight from getBaseService() with the same
 * io/main-thread schedulers added inline. It then subscribes an observer that passes the result to
 * the QuestionView, a toast, or a method on a concrete activity. Several success paths cast
 * mBaseView to StudentTestActivity, so those methods need that activity as the view. The nested
 * body classes are the POST payloads Retrofit sends.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;
import android.widget.Toast;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.ErrorBookAnswer;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.acc369common.model.smartbean.RequestSaveHandwritingBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.SelfCommentBean;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_student.entity.response.QuickAnswerResponse;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.zaltano.smartscool.k12_student.util.JsonUtil;

import messages.MessageUtil;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Ties the QuestionView callbacks to a ClassTestDataManager; mBaseView, mManager and mContext used
 * throughout come from BasePresent.
 */
public class QuestionPresent extends BasePresent<QuestionPresent.QuestionView, QuestionPresent.ClassTestDataManager> {

    /**
     * Every ClassTestDataManager method that builds a request chain overwrites this field, so it
     * holds only the most recently built Observable.
     */
    private Observable observable;


    public QuestionPresent(Context context) {
        super(context);
    }

    /**
     * Gives BasePresent the manager bound to this presenter's context; a new manager is built on
     * each call.
     */
    @Override
    public ClassTestDataManager privadeManager() {
        return new ClassTestDataManager(mContext);
    }

    /**
     * Callbacks the presenter drives; onSuccess, onError and onNoData come from BaseView, typed
     * here to the question-list response.
     */
    public interface QuestionView extends BaseView<ClassTestQuestionListResponse> {

        void onSubmitAnswerError(String errMsg);

        void onSubmitAnswerSucceed(BaseQuestionApiResponse response);

        void onSuccessGetWrongQuestion(WrongQuestionResponse response);

        void onErrorGetWrongQuestion(String errMsg);

        void onQuickSubmitAnswerError(String errMsg);

        void onQuickSubmitAnswerSucceed(QuickAnswerResponse response);

        void onCommentAnswerSucceed(PaperCommentBean bean, int pos, int subPos);

        /**
         * Called when a submit response carries either of the two state codes checked in
         * submitAnswer, instead of the normal success callback.
         */
        void onTimeoutSubmit();
    }

    /**
     * A null or empty question list is reported through onNoData with the server message appended,
     * not through onSuccess, so the view never gets an empty list as success.
     */
    public void getQuestionList(String jobId, String resourceId,
            String studentUserId) {
        DialogObserver<ClassTestQuestionListResponse> observer = new DialogObserver<ClassTestQuestionListResponse>(
                mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassTestQuestionListResponse response) {
                List<Question> list = response.list;
                // Both null and size zero count as no data. For example, a response whose list is
                // [] produces onNoData, with the message text appended after the prefix.
                if (list == null || list.size() == 0) {
                    mBaseView.onNoData("没有题目：" + response.message);
                } else {
                    mBaseView.onSuccess(response);
                }

            }
        };
        // The manager's Observable already subscribes on io and observes on the main thread, so
        // both callbacks run on the UI thread.
        mManager.getQuestionList(jobId, resourceId,
                studentUserId).subscribe(observer);
    }

    //查看别人答案
    public void queryOtherAnswerAndCommentList(ClassTestService.QueryOtherAnswerAndCommentBean bean, int pos, int subPos) {
        // pos and subPos are not used here; they are handed back unchanged to
        // onCommentAnswerSucceed so the view can find the item the request was made for. Failures
        // only show a toast and never reach the view.
        mManager.queryOtherAnswerAndCommentList(bean).subscribe(new DialogObserver<PaperCommentBean>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtil.Toast(mContext, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperCommentBean bean) {
                // A null body shows a no-data toast instead of calling the view.
                if (bean != null) {
                    mBaseView.onCommentAnswerSucceed(bean, pos, subPos);
                } else {
                    ToastUtil.Toast(mContext, "暂无数据");
                }
            }
        });
    }

    /**
     * Uses the same question-list endpoint as getQuestionList but with an AnswerBody, and passes
     * any response to onSuccess without the empty-list check.
     */
    public void getAnswerList(String jobId, String periodType) {
        DialogObserver<ClassTestQuestionListResponse> observer = new DialogObserver<ClassTestQuestionListResponse>(
                mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassTestQuestionListResponse response) {
                // Serializes the whole response to JSON only for logging, so the cost grows with
                // the size of the list.
                LogUtil.e("抢答题目列表:" + JsonUtil.toJson(response));
                mBaseView.onSuccess(response);
            }
        };
        mManager.getAnswerList(jobId, periodType).subscribe(observer);
    }

    /*
     获取错题本
      */
    public void getWrongQuestionList(String jobId, String studentUserId) {

        // Unlike the question-list calls, failures pass the throwable's own message to the view
        // rather than a fixed text; that message may be null.
        DialogObserver<WrongQuestionResponse> observer = new DialogObserver<WrongQuestionResponse>(
                mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onErrorGetWrongQuestion(e.getMessage());
            }

            @Override
            public void onSuccess(WrongQuestionResponse response) {
                mBaseView.onSuccessGetWrongQuestion(response);
            }
        };
        // The second argument ends up in WrongQuestionRequestBody.userId, not in a field named
        // studentUserId.
        mManager.getWrongQuestionList(jobId, studentUserId).subscribe(observer);
    }

    /*手写笔迹相关*/

    /**
     * 获取手写笔迹
     * @param jobId
     * @param resourceId
     * @param studentUserId
     * @param itemId
     */
    public void getHandwritingRecord(String jobId, String resourceId,
            String studentUserId, String itemId) {
        // Success needs mBaseView to be a StudentTestActivity, because a non-null response is
        // handed to that activity through a cast.
        DialogObserver<BaseResponse> observer = new DialogObserver<BaseResponse>(
                mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Only a null body counts as a missing record; a non-null response is passed on
                // whatever its state.
                if (response == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((StudentTestActivity) mBaseView).onGetHandwritingRecord(response);
                }


            }
        };
        mManager.getHandwritingRecord(jobId, resourceId, studentUserId, itemId)
                .subscribe(observer);
    }

    /**
     * Loads every handwriting record of a job for one student; the manager sends null for lessonId
     * and itemId.
     */
    public void getAllHandwritingRecord(String jobId, String studentUserId) {
        DialogObserver<HandwritingRecordResponse> observer = new DialogObserver<HandwritingRecordResponse>(
                mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(HandwritingRecordResponse response) {
                // Same null rule as getHandwritingRecord, and the success path also needs a
                // StudentTestActivity view.
                if (null == response) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((StudentTestActivity) mBaseView).onGetAllHandwritingRecord(response);
                }


            }
        };
        mManager.getAllHandwritingRecord(jobId, studentUserId)
                .subscribe(observer);
    }

    /**
     * Requests the paper's coordinate data for a job. Only a response whose state is true reaches
     * the activity; any other state is dropped without a message.
     */
    public void getPaperTmatrixData(String jobId) {
        DialogObserver<PaperTMatrixDataResponse> observer = new DialogObserver<PaperTMatrixDataResponse>(
                mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperTMatrixDataResponse response) {

                // state is read directly, so the response must be non-null here.
                if (response.state) {
                    ((StudentTestActivity) mBaseView).onGetPaperTmatrixData(response);
                }

            }
        };
        mManager.getPaperTmatrixData(jobId)
                .subscribe(observer);
    }


    public void getAnswerCardTmatrixDat(RequestHandwritingRecordBean bean) {
        // Calls the service directly instead of a manager method, so the io and main-thread
        // schedulers are added inline. Failure shows a toast rather than calling the view.
        mManager.getBaseService().getAnswerCardTmatrixDat(bean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<PaperTMatrixDataResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperTMatrixDataResponse response) {
                if (null == response) {
                    mBaseView.onNoData("坐标不存在");
                } else {
                    ((StudentTestActivity) mBaseView).onGetCardPaperTmatrixData(response);
                }
            }
        });

    }

    /**
     * Saves strokes for one item. The observer is built with false as its second argument, unlike
     * the loading calls. A null body goes to onNoData, anything else to the StudentTestActivity
     * cast.
     */
    public void saveHandwritingRecord(String jobId, String resourceId,
            String studentUserId, String itemId, QuestionHandwritingBean questionHandwritingBean) {
        DialogObserver<BaseResponse> observer = new DialogObserver<BaseResponse>(
                mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((StudentTestActivity) mBaseView).onSaveHandwritingRecord(response);
                }
            }
        };
        mManager.saveHandwritingRecord(jobId, resourceId, studentUserId, itemId,
                questionHandwritingBean).subscribe(observer);
    }

    //提交答案
    public void submitAnswer(String userId, String jobId, String studentUserId,
            String lessonId, long startTime, long usingTime, double score,
            List<QuestionRequestJsonHelper.Answer> answerList, double maxScore,
            String subjectNo, int switchAnswerCard) {
        // Full-paper submit. Failures go to onSubmitAnswerError with the throwable's message; the
        // response state then decides between the timeout path and success.
        mManager.requestSubmitAnswerApi(userId, jobId, studentUserId, lessonId,
                startTime, usingTime, score, answerList, maxScore, subjectNo,
                switchAnswerCard)
                .subscribe(new DialogObserver<BaseQuestionApiResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onSubmitAnswerError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseQuestionApiResponse t) {
                        // state is compared as a String here. The null check comes first so that
                        // equals is never called on null; any other state, including null, counts
                        // as success.
                        if (t.state != null && (t.state.equals("E1004") || t.state.equals("E1003"))) {
                            MessageUtil.showMessage(mContext, t.message);
                            mBaseView.onTimeoutSubmit();
                        } else {
                            mBaseView.onSubmitAnswerSucceed(t);
                        }

                    }
                });

    }

    /**
     * Single-question save that also sends answerSet. It uses a plain Observer, so no dialog
     * wrapper is involved and the subscription handle is not kept.
     */
    public void submitAnswer(String userId, String jobId, String studentUserId,
            String lessonId, long startTime, long usingTime, double score,
            List<QuestionRequestJsonHelper.Answer> answerList, double maxScore,
            String subjectNo, int switchAnswerCard, String answerSet, final boolean isBackPressed) {
        mManager.requestSubmitAnswerApi(userId, jobId, studentUserId, lessonId,
                startTime, usingTime, score, answerList, maxScore, subjectNo,
                switchAnswerCard, answerSet)
                .subscribe(new Observer<BaseQuestionApiResponse>() {
                    // The Disposable is ignored, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "网络异常，保存单题失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BaseQuestionApiResponse response) {
                        // Only the two timeout-style states get a reaction. Every other response,
                        // success included, is silent, so the view gets no success callback from
                        // this overload.
                        if (response.state != null && (response.state.equals("E1004") || response.state.equals("E1003"))) {
                            // When the user is leaving by the back key, the server message is not
                            // shown but onTimeoutSubmit still fires. For example, state E1003 with
                            // isBackPressed true skips the message and only calls the view.
                            if (!isBackPressed) {
                                MessageUtil.showMessage(mContext, response.message);
                            }
                            mBaseView.onTimeoutSubmit();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //提问提交答案
    public void upTiWenAnswer(String userId, String jobId, String studentUserId,
            long startTime, long usingTime, double score,
            List<QuestionRequestJsonHelper.Answer> answerList,
            String subjectNo,
            int switchAnswerCard
    ) {
        // answerList must not be null, since toString() is called on it to build this log line.
        LogUtil.e("提问提交传参： " + "jobId=" + jobId + "  studentId="
                + studentUserId + " usingTime=" + usingTime
                + "totalScore==" + score + "  answerlist"
                + answerList.toString());
        // Success passes the response to the view without checking its state, unlike the first
        // submitAnswer overload.
        DialogObserver<BaseQuestionApiResponse> observer = new DialogObserver<BaseQuestionApiResponse>(
                mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onSubmitAnswerError(e.getMessage());
            }

            @Override
            public void onSuccess(BaseQuestionApiResponse response) {
                mBaseView.onSubmitAnswerSucceed(response);
            }
        };
        // Goes to the same saveAnswerApi path as submitAnswer but with a TiWenRequestBody, which
        // has no lessonId or maxScore.
        mManager.tiWenSubmitAnswerApi(userId, jobId, studentUserId, startTime,
                usingTime, score, answerList, subjectNo, switchAnswerCard).subscribe(observer);
    }


    //抢答提交
    public void upAnswer(String userId, String jobId, String studentUserId,
            long startTime, long usingTime, double score,
            List<QuestionRequestJsonHelper.Answer> answerList,
            String subjectNo) {
        // As in upTiWenAnswer, answerList must be non-null for this log line; the begin time is
        // also logged here.
        LogUtil.e("抢答提问提交传参： " + "jobId=" + jobId + "  studentId="
                + studentUserId + " begintime=" + startTime
                + " usingTime=" + usingTime
                + "totalScore==" + score + "  answerlist"
                + answerList.toString());
        DialogObserver<BaseQuestionApiResponse> observer = new DialogObserver<BaseQuestionApiResponse>(
                mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onSubmitAnswerError(e.getMessage());
            }

            @Override
            public void onSuccess(BaseQuestionApiResponse response) {
                mBaseView.onSubmitAnswerSucceed(response);
            }
        };
        // Uses UpRequestBody, which takes no switchAnswerCard, and posts to the shared
        // saveAnswerApi path.
        mManager.upSubmitAnswerApi(userId, jobId, studentUserId,
                startTime, usingTime, score, answerList, subjectNo).subscribe(observer);
    }

    /**
     * usingTime is an int here, while the submit methods take long times.
     */
    public void quickAnswer(String userId, String classId, String userName,
            String jobId, int usingTime) {
        DialogObserver<QuickAnswerResponse> observer = new DialogObserver<QuickAnswerResponse>(
                mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onQuickSubmitAnswerError(e.getMessage());
            }

            @Override
            public void onSuccess(QuickAnswerResponse response) {
                mBaseView.onQuickSubmitAnswerSucceed(response);
            }
        };
        // Both outcomes go to the quick-answer callbacks; failures carry the throwable's message,
        // which may be null.
        mManager.getQuickSubmitAnswer(userId, classId, userName, jobId,
                usingTime).subscribe(observer);
    }

    /**
     * The target activity is passed in explicitly instead of cast from mBaseView. It is used only
     * when the response succeeds with at least one picture.
     */
    public void selectStudentAnswerPicture(final StudentTestActivity studentTestActivity, ExamTaskPresent.StudentScoreGeneral general) {
        mManager.getBaseService().selectStudentAnswerPicture(general).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                // A false state shows the server message. A true state with no data shows a
                // no-picture toast. Only a true state with a non-empty list opens the viewer.
                if (response.state) {
                    // CollectionUtil.isEmpty is used for the null-or-empty test on the data list.
                    if (CollectionUtil.isEmpty(response.data)) {
                        Toast("暂无原图数据信息");

                    } else {
                        studentTestActivity.openBookOriginal(response.data);

                    }
                } else {
                    Toast(response.message);
                }
            }
        });

    }

    /**
     * Hits the same endpoint as selectStudentAnswerPicture only to decide whether the
     * original-picture button should show.
     */
    public void checkStudentAnswerPicture(final StudentTestActivity studentTestActivity, ExamTaskPresent.StudentScoreGeneral general) {
        mManager.getBaseService().selectStudentAnswerPicture(general).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                // The button is only ever turned on here. A failed or empty result leaves it as it
                // was, with no message apart from the network-error toast.
                if (response.state && !CollectionUtil.isEmpty(response.data)) {
                    studentTestActivity.setOriginalButtonVisible(true);
                }
            }
        });

    }

    /**
     * Response data goes to the AI-mode activity's answer analysis only when state is true;
     * otherwise the server message is toasted.
     */
    public void aiPaperAnswerSubmit(final StudentAiModeActivity activity, AiPaperAnswer paperData) {
        mManager.getBaseService().aiPaperAnswerSubmit(paperData).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<ErrorBookAnswer>>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<ErrorBookAnswer> response) {
                // state is used as a boolean in BaseResponse, while BaseQuestionApiResponse.state
                // is a String.
                if (response.state) {
                    activity.showAnswerAnalysis(response.data);
                } else {
                    Toast(response.message);
                }
            }
        });
    }

    /**
     * After a successful self-comment, the screen is reset only when the presenter's context is a
     * StudentTestActivity; other contexts get no follow-up.
     */
    public void submitSelfComment(SelfCommentBean bean) {
        mManager.getBaseService().submitSelfComment(bean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.state) {
                    // Checks the context with instanceof rather than casting mBaseView, so other
                    // hosts can call this method without a ClassCastException.
                    if(mContext instanceof  StudentTestActivity){
                        ((StudentTestActivity)mContext).resetAfterSelfCorrect();
                    }
                } else {
                    Toast(response.message);
                }
            }
        });
    }

    /**
     * 发送错误信息
     * @param errorMessage
     */
    public void sendErrorMessage(ClassTestService.ErrorMessage errorMessage) {
        // The result is not used and both callbacks are empty, so neither success nor failure is
        // shown to the user.
        mManager.getBaseService().sendErrorMessage(errorMessage).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<ResponseBody>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseBody baseResponse) {

            }
        });
    }




    /**
     * Body of the quick-answer POST; Retrofit serializes its public fields. As a non-static inner
     * class it needs a QuestionPresent instance, which the inner manager supplies.
     */
    public class RequestQuickAnswerBody {

        public String userId;

        public String classId;

        public String userName;

        public String jobId;

        public int usingTime;

        public RequestQuickAnswerBody(String userId, String classId, String userName,
                String jobId, int usingTime) {
            super();
            this.userId = userId;
            this.classId = classId;
            this.userName = userName;
            this.jobId = jobId;
            this.usingTime = usingTime;
        }

    }


    /**
     * Single-field body holding a resource id; no method in this class builds it.
     */
    public class PreRequestBody {


        public String resourceId;

        public PreRequestBody(String resourceId) {
            super();
            this.resourceId = resourceId;
        }

    }

    /**
     * Body for the question-list request; the manager passes lessonId into resourceId.
     */
    public class RequestBody {

        public String jobId;

        public String resourceId;

        public String studentUserId;

        public RequestBody(String jobId, String resourceId, String studentUserId) {
            super();
            this.jobId = jobId;
            this.resourceId = resourceId;
            this.studentUserId = studentUserId;
        }
    }

    /**
     * Body for the answer-list variant of the question-list request.
     */
    public class AnswerBody {
        public String jobId;
        public String periodType;

        public AnswerBody(String jobId, String periodType) {
            this.jobId = jobId;
            this.periodType = periodType;
        }
    }

    /**
     * Body for the wrong-question request; it carries the student id under the name userId.
     */
    public class WrongQuestionRequestBody {

        public WrongQuestionRequestBody(String jobId, String userId) {
            super();
            this.jobId = jobId;
            this.userId = userId;
        }

        public String jobId;

        public String userId;


    }

    /**
     * One answered question in an AI-paper submission; every field, including the score and file
     * ids, is a String.
     */
    public static class StudentAnswerDTO {
        public String questionNo;
        public String answerSet;
        public String answerScore;
        public String questionId;
        public String fileIds;
    }

    /**
     * Payload of aiPaperAnswerSubmit; answers holds one StudentAnswerDTO per question.
     */
    public static class AiPaperAnswer {
        public String jobId;
        public String aiPaperId;
        public List<StudentAnswerDTO> answers;
    }


    /**
     * 自定义的Service接口 放在Presenter类中包含的manager中
     */
    public interface ClassTestService {
        /**
         * In Retrofit, paths without a leading slash resolve against the full base URL, while
         * paths that start with "/" resolve from the host root and drop any path in the base URL.
         */
        @POST("classtest/queryClassTestQuestionListApi")
        Observable<ClassTestQuestionListResponse> requestClassTestDetailApi(
                @Body RequestBody jobId);

        /**
         * Same path as requestClassTestDetailApi; only the body type differs.
         */
        @POST("classtest/queryClassTestQuestionListApi")
        Observable<ClassTestQuestionListResponse> answerClassTestDetailApi(
                @Body AnswerBody answerBody);

        /**
         * 手写笔迹接口
         */
        @POST("preview/queryStuHandwritingRecord")
        Observable<BaseResponse> requestHandWritingRecord(
                @Body RequestHandwritingRecordBean requestHandwritingRecordBean);


        /**
         * Saves a handwriting record wrapped in RequestSaveHandwritingBean.
         */
        @POST("preview/saveStuHandwritingRecord")
        Observable<BaseResponse> saveHandWritingRecord(
                @Body RequestSaveHandwritingBean requestHandwritingRecordBean);

        /**
         * 提交答案
         */
        @POST("preview/saveAnswerApi")
        Observable<BaseQuestionApiResponse> submitAnswer(
                @Body QuestionRequestJsonHelper.RequestBody requestBody);

        /**
         * 保存单题答案
         */
        @POST("preview/saveQuestioinAnswerApi")
        Observable<ResponseBody> upsubmitSingleAnswer(
                @Body QuestionRequestJsonHelper.RequestBody requestBody);

        /**
         * 提问提交答案
         */
        @POST("preview/saveAnswerApi")
        Observable<BaseQuestionApiResponse> tiWensubmitAnswer(
                @Body QuestionRequestJsonHelper.TiWenRequestBody requestBody);

        /**
         * The only relative path under "rest/"; it returns QuickAnswerResponse rather than the
         * shared submit response.
         */
        @POST("rest/class/quickAnswer")
        Observable<QuickAnswerResponse> requestQuickAnswerApi(
                @Body RequestQuickAnswerBody body);

        /**
         * 抢答提交答案
         */
        @POST("preview/saveAnswerApi")
        Observable<BaseQuestionApiResponse> upsubmitAnswer(
                @Body QuestionRequestJsonHelper.UpRequestBody body);

        /**
         * Leading slash, so this resolves from the host root.
         */
        @POST("/errorBook/queryErrorAnswerApi")
        Observable<WrongQuestionResponse> requestWrongQuestionApi(
                @Body WrongQuestionRequestBody body);


        @POST("/preview/queryStuHandwritingRecordByJobId")
        Observable<HandwritingRecordResponse> requestAllHandwritingRecord(
                @Body RequestHandwritingRecordBean body);

        @POST("/preview/getPaperTmatrixData")
        Observable<PaperTMatrixDataResponse> getPaperTmatixData(
                @Body RequestHandwritingRecordBean body);


        /**
         * Shared by selectStudentAnswerPicture and checkStudentAnswerPicture.
         */
        @POST("inclass/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentAnswerPicture(@Body ExamTaskPresent.StudentScoreGeneral general);


        @POST("preview/getAnswerCardTmatrixDataByJobId")
        Observable<PaperTMatrixDataResponse> getAnswerCardTmatrixDat(@Body RequestHandwritingRecordBean body);

        /**
         * Returns a raw ResponseBody, so no JSON conversion of the reply is done.
         */
        @POST("/preview/saveAnswerFileError")
        Observable<ResponseBody> sendErrorMessage(@Body QuestionPresent.ClassTestService.ErrorMessage errorMessage);

        /**
         * Payload for sendErrorMessage; nested in the interface, so it is implicitly static and
         * public.
         */
        class ErrorMessage {
            public String errorMessage;

            public ErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
            }
        }

        /**
         * Submits AI-paper answers; the data field of the reply is an ErrorBookAnswer.
         */
        @POST("aiJobApi/aiPaperAnswerSubmit")
        Observable<BaseResponse<ErrorBookAnswer>> aiPaperAnswerSubmit(@Body AiPaperAnswer paperData);

        /**
         * Nested in the interface, so it can be built without a presenter instance; it names a
         * job, question and card.
         */
        class QueryOtherAnswerAndCommentBean {
            public QueryOtherAnswerAndCommentBean(String jobId, String questionId, String cardId) {
                this.jobId = jobId;
                this.questionId = questionId;
                this.cardId = cardId;
            }

            public String jobId;
            public String questionId;
            public String cardId;
        }

        //查看别人答案列表
        @POST("/classtest/queryOtherAnswerAndCommentListApi")
        Observable<PaperCommentBean> queryOtherAnswerAndCommentList(@Body QueryOtherAnswerAndCommentBean bean);

        /**
         * Leading slash; takes a SelfCommentBean and returns a BaseResponse whose state decides
         * the follow-up.
         */
        @POST("/classtest/studentSelfCorrect")
        Observable<BaseResponse> submitSelfComment(@Body SelfCommentBean bean);

    }

    /**
     * 自定义的manager类 包含Server 提供的service
     *
     * 创建manager 管理网络请求
     */
    public class ClassTestDataManager extends BaseManager<ClassTestService> {

        /**
         * Its request-body classes are inner classes of QuestionPresent, and this inner class
         * supplies the enclosing instance they need.
         */
        public ClassTestDataManager(Context context) {
            super(context);
        }

        /**
         * Builds the Retrofit service from RetrofitHelper on each call, so presenter methods that
         * call this directly get their own service reference.
         */
        @Override
        public ClassTestService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(
                    ClassTestService.class);
        }

        /**
         * Every manager method here wraps the call with subscribeOn(io) and observeOn(mainThread),
         * so the network runs off the UI thread and callers get results on it.
         */
        public Observable<HandwritingRecordResponse> getAllHandwritingRecord(String jobId, String studentUserId) {
            RequestHandwritingRecordBean bean = new RequestHandwritingRecordBean(jobId, null, studentUserId, null);
            observable = mService.requestAllHandwritingRecord(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<PaperTMatrixDataResponse> getPaperTmatrixData(String jobId) {
            // Sends an empty string as itemId and null for lessonId and studentUserId, so the
            // request identifies only the job.
            RequestHandwritingRecordBean bean = new RequestHandwritingRecordBean(jobId, null, null, "");
            observable = mService.getPaperTmatixData(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return observable;
        }

        /**
         * lessonId is placed in the body's resourceId field.
         */
        public Observable<ClassTestQuestionListResponse> getQuestionList(String jobId, String lessonId, String studentUserId) {
            RequestBody jobIdBody = new RequestBody(jobId, lessonId,
                    studentUserId);
            observable = mService
                    .requestClassTestDetailApi(jobIdBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return observable;
        }

        //查看别人答案
        public Observable<PaperCommentBean> queryOtherAnswerAndCommentList(ClassTestService.QueryOtherAnswerAndCommentBean bean) {
            // Unlike its siblings, this method returns the chain without storing it in the shared
            // observable field.
            return mService
                    .queryOtherAnswerAndCommentList(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Builds an AnswerBody and overwrites the shared observable field.
         */
        public Observable<ClassTestQuestionListResponse> getAnswerList(String jobId, String periodType) {
            AnswerBody body = new AnswerBody(jobId, periodType);
            observable = mService
                    .answerClassTestDetailApi(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return observable;
        }


        /**
         * All four identifiers go into RequestHandwritingRecordBean in the order job, lesson,
         * student, item.
         */
        public Observable<BaseResponse> getHandwritingRecord(String jobId, String lessonId, String studentUserId, String itemId) {
            RequestHandwritingRecordBean bean = new RequestHandwritingRecordBean(jobId, lessonId, studentUserId, itemId);
            observable = mService.requestHandWritingRecord(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Wraps the strokes with their identifiers in RequestSaveHandwritingBean before posting.
         */
        public Observable<BaseResponse> saveHandwritingRecord(String jobId, String lessonId, String studentUserId, String itemId, QuestionHandwritingBean questionHandwritingBean) {
            RequestSaveHandwritingBean bean = new RequestSaveHandwritingBean(jobId, lessonId, studentUserId, itemId, questionHandwritingBean);
            observable = mService.saveHandWritingRecord(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Builds the full submit body without an answer string; the overload below adds one.
         */
        public Observable<BaseQuestionApiResponse> requestSubmitAnswerApi(String userId, String jobId,
                String studentUserId, String lessonId, long begintime,
                long usingTime, double totalScore, List<QuestionRequestJsonHelper.Answer> answerList, double maxScore,
                String subjectNo, int switchAnswerCard) {
            QuestionRequestJsonHelper.RequestBody submitBody = new QuestionRequestJsonHelper.RequestBody(userId, jobId,
                    studentUserId, lessonId, begintime, usingTime,
                    totalScore, answerList, maxScore, subjectNo, switchAnswerCard);
            observable = mService.submitAnswer(submitBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Returns a raw body and does not touch the shared observable field; nothing in this class
         * calls it.
         */
        public Observable<ResponseBody> saveSingleQuestion(QuestionRequestJsonHelper.RequestBody requestBody) {
            return mService.upsubmitSingleAnswer(requestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Same body as the overload above, plus the answer field.
         */
        public Observable<BaseQuestionApiResponse> requestSubmitAnswerApi(String userId, String jobId,
                String studentUserId, String lessonId, long begintime,
                long usingTime, double totalScore, List<QuestionRequestJsonHelper.Answer> answerList, double maxScore, String subjectNo,
                int switchAnswerCard, String answerSet) {
            QuestionRequestJsonHelper.RequestBody submitBody = new QuestionRequestJsonHelper.RequestBody(userId, jobId,
                    studentUserId, lessonId, begintime, usingTime,
                    totalScore, answerList, maxScore, subjectNo, switchAnswerCard);
            // answer is set after the constructor, since the constructor has no parameter for it.
            submitBody.answer = answerSet;
            observable = mService.submitAnswer(submitBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * 提问答案提交
         */
        public Observable<BaseQuestionApiResponse> tiWenSubmitAnswerApi(String userId, String jobId,
                String studentUserId, long begintime,
                long usingTime, double totalScore, List<QuestionRequestJsonHelper.Answer> answerList, String subjectNo, int switchAnswerCard) {

            // Builds a TiWenRequestBody, which has no lessonId or maxScore.
            QuestionRequestJsonHelper.TiWenRequestBody submitBody = new
                    QuestionRequestJsonHelper.TiWenRequestBody(userId, jobId,
                    studentUserId, begintime, usingTime,
                    totalScore, answerList, subjectNo, switchAnswerCard);
            observable = mService.tiWensubmitAnswer(submitBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * 抢答答案提交
         */
        public Observable<BaseQuestionApiResponse> upSubmitAnswerApi(String userId, String jobId,
                String studentUserId, long begintime,
                long usingTime, double totalScore, List<QuestionRequestJsonHelper.Answer> answerList, String subjectNo) {

            // UpRequestBody takes neither lessonId, maxScore nor switchAnswerCard.
            QuestionRequestJsonHelper.UpRequestBody submitBody = new
                    QuestionRequestJsonHelper.UpRequestBody(userId, jobId,
                    studentUserId, begintime, usingTime,
                    totalScore, answerList, subjectNo);
            observable = mService.upsubmitAnswer(submitBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<QuickAnswerResponse> getQuickSubmitAnswer(String userId, String classId, String userName,
                String jobId, int usingTime) {
            // Logs the ids and usingTime; the literal "lessonId" is text only, since no lessonId
            // is passed.
            LogUtil.e("userId==" + userId + "  userName==" + userName + "  jobId==" + jobId
                    + "  lessonId  usingTime==" + usingTime);
            RequestQuickAnswerBody quickAnswerBody = new RequestQuickAnswerBody(userId, classId,
                    userName,
                    jobId, usingTime);
            observable = mService.requestQuickAnswerApi(quickAnswerBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }


        /**
         * studentUserId is passed as the body's userId.
         */
        public Observable<WrongQuestionResponse> getWrongQuestionList(String jobId,
                String studentUserId) {
            WrongQuestionRequestBody questionBody = new WrongQuestionRequestBody(jobId,
                    studentUserId);
            observable = mService.requestWrongQuestionApi(questionBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

    }

}
