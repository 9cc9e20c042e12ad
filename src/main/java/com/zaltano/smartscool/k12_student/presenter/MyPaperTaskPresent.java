/*
 * Serves the error-book screens by loading a student's wrong-answer paper list, deleting an error
 * paper and requesting a redo of an error job. MyPaperTaskManager only supplies a
 * WroneQuestionService from RetrofitHelper. Each presenter method calls that service directly,
 * runs it on an io thread and observes on the main thread. A DialogObserver then routes the
 * outcome to mBaseView, to a fragment callback or to a toast.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.bean.MyPaperTask;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorPaperTaskFragment;
import com.zaltano.smartscool.k12_student.study.errorbook.WrongQuestionPresent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyPaperTaskPresent extends BasePresent<BaseView, MyPaperTaskPresent.MyPaperTaskManager> {
    /**
     * This manager adds no request wrappers; getBaseService is its only override, and the
     * presenter methods call it directly.
     */
    public class MyPaperTaskManager extends BaseManager<WrongQuestionPresent.WroneQuestionService> {

        public MyPaperTaskManager(Context context) {
            super(context);
        }

        @Override
        public WrongQuestionPresent.WroneQuestionService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(WrongQuestionPresent.WroneQuestionService.class);
        }

    }

    public MyPaperTaskPresent(Context context) {
        super(context);
    }

    @Override
    public MyPaperTaskManager privadeManager() {
        return new MyPaperTaskManager(mContext);
    }

    public void queryStudentErrorJobList(TaskWrongListPresent.TaskWrongListRequestBean bean) {
        DialogObserver<BaseResponse<BaseListResponse<MyPaperTask>>> observer = new DialogObserver<BaseResponse<BaseListResponse<MyPaperTask>>>(mContext) {
            @Override
            public void onFailure(Throwable ex) {
                mBaseView.onError(false, "网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<BaseListResponse<MyPaperTask>> response) {
                // There are four outcomes. A true state with non-null data and a non-empty list
                // passes response.data, the inner list wrapper, to onSuccess. A true state with
                // null data or an empty list calls onNoData with an empty string. A false state
                // calls onError with true and the server message, and a network failure calls
                // onError with false and a fixed message.
                if (response.state) {
                    if (response.data != null && !CollectionUtil.isEmpty(response.data.list)) {
                        mBaseView.onSuccess(response.data);
                    } else {
                        mBaseView.onNoData("");
                    }
                } else {
                    mBaseView.onError(true, response.message);
                }
            }
        };
        mManager.getBaseService().queryStudentErrorJobList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void deleteStudentErrorPaper(ErrorPaperTaskFragment fragemnt, TaskWrongListPresent.TaskWrongListRequestBean bean) {
        DialogObserver<BaseResponse> observer = new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable ex) {
                MyPaperTaskPresent.this.Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // On a true state the fragment is told to remove the item and refresh. No item
                // identity is passed back to the fragment from here.
                if (response.state) {
                    fragemnt.removeItemAndRefresh();
                } else {
                    MyPaperTaskPresent.this.Toast(response.message);
                }
            }
        };
        mManager.getBaseService().deleteStudentErrorPaper(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void redoErrorJob(ErrorPaperTaskFragment fragemnt, WrongQuestionPresent.WroneQuestionService.RedoErrorJobBean bean) {
        DialogObserver<BaseResponse> observer = new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable ex) {
                MyPaperTaskPresent.this.Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // startErrorTest runs only after the server confirms the redo with a true state.
                // Otherwise the server message is toasted and the test does not start.
                if (response.state) {
                    fragemnt.startErrorTest();
                } else {
                    MyPaperTaskPresent.this.Toast(response.message);
                }
            }
        };
        mManager.getBaseService().redoErrorJob(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
