/*
 * Sends a student's AI homework requests: the error book, challenge records, grade analysis,
 * starting or reviewing a challenge, and job details. Each public method gets the Retrofit
 * AiTaskService from the manager and posts a JobParticular body. On success it hands the response
 * data to one named callback, either on the fragment passed in or, for job details, on the
 * activity held as mContext. The nested AiTaskService declares the POST endpoints and the body
 * type, and AiTaskManager obtains the service from RetrofitHelper. The methods store nothing
 * between calls, so requests can be issued in any order.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.AiHomeWorkBean;
import com.zaltano.acc369common.model.ChallengeRecord;
import com.zaltano.acc369common.model.ErrorBookResponse;
import com.zaltano.acc369common.model.JobParticularsResult;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.acc369common.model.MyChallengeResult;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_student.study.homework.AiTaskDetialActivity;
import com.zaltano.smartscool.k12_student.study.homework.HomeworkErrorBookFragment;
import com.zaltano.smartscool.k12_student.study.homework.GradeAnalyseFragment;
import com.zaltano.smartscool.k12_student.study.homework.MyChallengeFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 人工智能作业相关
 */
public class AiTaskPresent extends BasePresent<BaseView, AiTaskPresent.AiTaskManager> {
    public AiTaskPresent(Context context) {
        super(context);
    }

    /**
     * Returns a fresh AiTaskManager tied to the same Context; the request methods below call
     * getBaseService() on mManager to reach AiTaskService.
     */
    @Override
    public AiTaskManager privadeManager() {
        return new AiTaskManager(mContext);
    }

    /**
     * Every request here follows one pattern. The call runs on Schedulers.io() and results come
     * back on the Android main thread, where the fragment updates its views. A transport failure
     * shows a fixed network-error toast. A response whose state is false shows the server's
     * message and never reaches the fragment.
     */
    public void aiQueryErrorAnswer(HomeworkErrorBookFragment fragment, AiTaskService.JobParticular jobParticular) {
        // The observer holds the fragment until the response arrives, and showErrorBook receives
        // respon.data exactly as the server sent it, with no null check here.
        mManager.getBaseService().aiQueryErrorAnswer(jobParticular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ErrorBookResponse>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ErrorBookResponse> respon) {
                        if (respon.state) {
                            fragment.showErrorBook(respon.data);
                        } else {
                            Toast(respon.message);
                        }
                    }
                });
    }

    public void queryChallengeRecordPaper(MyChallengeFragment fragment, AiTaskService.JobParticular jobParticular) {
        // Posts the same body type as startChallenge and receives the same AiHomeWorkBean, but
        // opens it through openAiMode instead of openPaperMode; only these two paper-loading calls
        // pass a text argument to DialogObserver.
        mManager.getBaseService().queryChallengeRecordPaper(jobParticular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<AiHomeWorkBean>>(mContext, "加载题目...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<AiHomeWorkBean> respon) {
                        if (respon.state) {
                            fragment.openAiMode(respon.data);
                        } else {
                            Toast(respon.message);
                        }
                    }
                });
    }

    /**
     * The record list is handed over as sent, so an empty or null list reaches
     * showChallengeRecords unchanged.
     */
    public void challengeRecord(MyChallengeFragment fragment, AiTaskService.JobParticular jobParticular) {
        mManager.getBaseService().challengeRecord(jobParticular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ChallengeRecord>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ChallengeRecord>> respon) {
                        if(respon.state){
                            fragment.showChallengeRecords(respon.data);
                        }else{
                            Toast(respon.message);
                        }
                    }
                });
    }

    /**
     * The only method here bound to a GradeAnalyseFragment; each of the other fragment methods
     * targets the error-book or challenge screen.
     */
    public void gradesAnalyse(GradeAnalyseFragment fragment, AiTaskService.JobParticular jobParticular) {
        mManager.getBaseService().gradesAnalyse(jobParticular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<KnowledeAnalyse>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<KnowledeAnalyse>> respon) {
                        if (respon.state) {
                            fragment.showAnalysis(respon.data);
                        } else {
                            Toast(respon.message);
                        }
                    }
                });
    }

    /**
     * Shares MyChallengeFragment with challengeRecord, startChallenge and
     * queryChallengeRecordPaper, and each of the four calls a different method on it.
     */
    public void getMyChallenge(MyChallengeFragment fragment, AiTaskService.JobParticular jobParticular) {
        mManager.getBaseService().getMyChallenge(jobParticular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<MyChallengeResult>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<MyChallengeResult> respon) {
                        if(respon.state){
                             fragment.showChallengeResult(respon.data);
                        }else{
                            Toast(respon.message);
                        }
                    }
                });
    }

    public void startChallenge(MyChallengeFragment fragment, AiTaskService.JobParticular jobParticular) {
        // Starts a new challenge paper, and on success the returned AiHomeWorkBean is opened
        // through openPaperMode.
        mManager.getBaseService().startChallenge(jobParticular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<AiHomeWorkBean>>(mContext,"加载题目...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<AiHomeWorkBean> respon) {
                        if(respon.state){
                            fragment.openPaperMode(respon.data);
                        }else{
                            Toast(respon.message);
                        }
                    }
                });
    }

    /**
     * Takes no view argument. On success it casts mContext to AiTaskDetialActivity, so this
     * presenter must be built with that activity as its Context, or the cast throws
     * ClassCastException on the main thread.
     */
    public void getJobParticularsById(AiTaskService.JobParticular jobParticular) {
        mManager.getBaseService().getJobParticularsById(jobParticular).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<JobParticularsResult>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<JobParticularsResult> respon) {
                        if(respon.state){
                            ((AiTaskDetialActivity) mContext).bindJobParticulars( respon.data);
                        }else{
                            Toast(respon.message);
                        }
                    }
                });
    }

    /**
     * Retrofit builds this interface. Each relative path is resolved against the Retrofit
     * instance's base URL, and every endpoint takes the same JobParticular body and wraps its
     * payload in BaseResponse.
     */
    public interface AiTaskService {
        /**
         * 错题集
         */
        @POST("aiJobApi/aiQueryErrorAnswer")
        Observable<BaseResponse<ErrorBookResponse>> aiQueryErrorAnswer(@Body JobParticular jobParticular);

        /**
         * 挑战记录
         */
        @POST("aiJobApi/challengeRecord")
        Observable<BaseResponse<List<ChallengeRecord>>> challengeRecord(@Body JobParticular jobParticular);

        /**
         * 我的挑战
         */
        @POST("aiJobApi/getMyChallenge")
        Observable<BaseResponse<MyChallengeResult>> getMyChallenge(@Body JobParticular jobParticular);

        /**
         * Supplies the job details that getJobParticularsById passes to bindJobParticulars.
         */
        @POST("aiJobApi/getJobParticularsById")
        Observable<BaseResponse<JobParticularsResult>> getJobParticularsById(@Body JobParticular jobParticular);

        @POST("aiJobApi/queryChallengeRecordPaper")
        Observable<BaseResponse<AiHomeWorkBean>> queryChallengeRecordPaper(@Body JobParticular jobParticular);

        /**
         * 开始挑战
         */
        @POST("aiJobApi/startChallenge")
        Observable<BaseResponse<AiHomeWorkBean>> startChallenge(@Body JobParticular jobParticular);

        /**
         * 知识点分析
         */
        @POST("aiJobApi/gradesAnalyse")
        Observable<BaseResponse<List<KnowledeAnalyse>>> gradesAnalyse(@Body JobParticular jobParticular);

        /**
         * 入参封装
         */
        class JobParticular {
            /**
             * Every constructor sets this field, so it is the one field always filled in the
             * request body.
             */
            public String jobId;
            /**
             * Left null by the one-argument constructor.
             */
            public String studentUserId;
            /**
             * Set only by the three-argument constructor; otherwise it stays null.
             */
            public String aiPaperId;

            public JobParticular(String jobId) {
                this.jobId = jobId;
            }

            public JobParticular(String jobId, String studentUserId) {
                this.jobId = jobId;
                this.studentUserId = studentUserId;
            }

            public JobParticular(String jobId, String studentUserId, String aiPaperId) {
                this.jobId = jobId;
                this.studentUserId = studentUserId;
                this.aiPaperId = aiPaperId;
            }
        }

    }

    /**
     * A non-static inner class, so each instance belongs to an AiTaskPresent; it gives BaseManager
     * its AiTaskService type.
     */
    public class AiTaskManager extends BaseManager<AiTaskService> {

        public AiTaskManager(Context context) {
            super(context);
        }

        @Override
        public AiTaskService getBaseService() {
            // Asks RetrofitHelper for the service on every call, and each presenter request calls
            // this once.
            return RetrofitHelper.getInstance(mContext).privideServer(AiTaskService.class);
        }

    }
}
