/*
 * Loads and saves a student's file answer for a job, and reports read time. The manager wraps the
 * ids in a FileAnswerRequestBean, schedules the call on the IO thread with results on the main
 * thread, and returns the chain; the presenter then subscribes a DialogObserver built with
 * mContext and false. A loaded answer goes to onGetStuAnswer, a save result goes to onSuccess, and
 * failures go to onError(false, network text). updateReadTime bypasses those manager helpers and
 * calls the service directly.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_student.entity.bean.FileAnswerRequestBean;
import com.zaltano.smartscool.k12_student.entity.response.FileJobResponse;
import com.zaltano.smartscool.k12_student.httpservice.JobFileAnswerService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JobFileAnswerPresent extends BasePresent<JobFileAnswerPresent.JobFileAnswerView,JobFileAnswerPresent.JobFileAnswerManager> {
    /**
     * Holds the chain most recently built by a manager call. Both manager methods overwrite it.
     */
    private Observable observable;
    public JobFileAnswerPresent(Context context) {
        super(context);
    }

    @Override
    public JobFileAnswerManager privadeManager() {
        return new JobFileAnswerManager(mContext);
    }

    /**
     * The response is forwarded to the view without any state check.
     */
    public void requestStuFileAnswer(String jobId,String studentId) {
        DialogObserver<FileJobResponse> observer = new DialogObserver<FileJobResponse>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(FileJobResponse fileJobResponse) {
                mBaseView.onGetStuAnswer(fileJobResponse);
            }
        };
        mManager.getStuMicroLessonAnwerApi(jobId, studentId)
                .subscribe(observer);
    }

    /**
     * Sends the chosen file id with the job type and submit type. Any response, accepted or
     * refused by the server, reaches mBaseView.onSuccess.
     */
    public void requestSaveJobFileAnswer(String jobId,String studentId,String fileId,String jobType,String submitType,boolean isBack) {
        DialogObserver<FileJobResponse> observer = new DialogObserver<FileJobResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(FileJobResponse fileJobResponse) {
                if (isBack) {
                    mBaseView.onSuccess(fileJobResponse);
                }else {
                    mBaseView.onSuccess(fileJobResponse);
                }
            }
        };
        mManager.saveStuMicroLessonAnwerApi(jobId, studentId, fileId, jobType, submitType)
                .subscribe(observer);
    }

    /**
     * An inner class, so its methods can assign the presenter's observable field.
     */
    public class JobFileAnswerManager extends BaseManager<JobFileAnswerService> {

        public JobFileAnswerManager(Context context) {
            super(context);
        }

        @Override
        public JobFileAnswerService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(JobFileAnswerService.class);
        }

        public Observable<FileJobResponse> getStuMicroLessonAnwerApi(String jobId,String studentId) {
            // Only the job and student ids are sent; file id, job type and submit type stay null
            // for a read.
            FileAnswerRequestBean bean = new FileAnswerRequestBean(jobId, studentId, null, null, null);
            observable = mService.getStuMicroLessonAnwerApi(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<FileJobResponse> saveStuMicroLessonAnwerApi(String jobId,String studentId,String fileId,String jobType,String submitType) {
            FileAnswerRequestBean bean = new FileAnswerRequestBean(jobId, studentId, fileId, jobType, submitType);
            observable = mService.saveStuMicroLessonAnwerApi(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
    }


    /**
     * 更新阅读时间
     */
    public void updateReadTime(JobFileAnswerService.markPreviewJobReadBean markPreviewJobReadBean) {
        // Only a failure is visible, as a toast. A successful response is ignored whatever its
        // state.
        mManager.getBaseService().updateReadTime(markPreviewJobReadBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }
                });
    }

    /**
     * Extends BaseView with a separate callback for a loaded answer, so loading and saving reach
     * different view methods.
     */
    public  interface JobFileAnswerView extends BaseView<FileJobResponse> {
        void onGetStuAnswer(FileJobResponse response);
    }
}
