/*
 * Backs the paper preview and question-basket screens: it lists cloud or vertical questions,
 * deletes from and clears the basket, creates an error-book job and fetches original answer scans.
 * Every method gets VerticalPaperService through the manager's getBaseService, runs the request on
 * the io scheduler, observes on the main thread and handles the result in a DialogObserver.
 * Results reach the screen in three ways: question lists through mBaseView, scans through an
 * activity passed as an argument, and basket changes through mContext, which some methods cast to
 * PaperPreviewActivity. Basket changes send a local broadcast on the class-list-changed action,
 * and creating a job clears the basket afterward.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;
import android.content.Intent;

import com.MyApplication;
import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.VerticalPaperResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_student.paper.ErrorBookTestActivity;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VerticalPaperPresent extends BasePresent<BaseView, VerticalPaperPresent.VerticalPaperManager> {

    public VerticalPaperPresent(Context context) {
        super(context);
    }

    /**
     * Sends bean as the request body; createErrorJob passes an empty Object here. On success the
     * local broadcast carries the extra jump=true, which the broadcast in deleteFromBasket lacks;
     * a false state is ignored without a toast.
     */
    public void clearBasket(final Object bean) {
        mManager.getBaseService().requestClearBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
                            intent.putExtra("jump", true);
                            BroadcastReceiverUtil.sendLocalBroadcast(intent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }



    /**
     * Needs mContext to be a PaperPreviewActivity, because success casts it without a check. On a
     * true state it finishes that activity and clears the basket, and if isToAnswer it opens
     * ErrorBookTestActivity for the new job.
     */
    public void createErrorJob(final VerticalPaperService.CreateErrorJob createErrorJob, final boolean isToAnswer) {
        mManager.getBaseService().createErrorJob(createErrorJob)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<String>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.state) {
                            ((PaperPreviewActivity)mContext).finish();
                            // Runs as a separate request with its own observer, so its result does
                            // not gate the launch below.
                            clearBasket(new Object());

                            if (isToAnswer) {
                                Intent intent = new Intent(mContext, ErrorBookTestActivity.class);
                                // The response data is the id of the job just created, so the
                                // answer screen opens on it; the paper name is today's date in
                                // yyyy-MM-dd form followed by a fixed label.
                                intent.putExtra("jobId", baseResponse.data);
                                intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                                intent.putExtra("paperName", String.format("%s 组卷", DatetimeUtil.getCurrentDatetime("yyyy-MM-dd")));
                                mContext.startActivity(intent);
                            }

                        } else {
                            // A false state toasts the server message and leaves the preview open
                            // and the basket untouched.
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * position and question are not sent to the server; they are kept only so the preview can drop
     * the same item locally once the server confirms.
     */
    public void deleteFromBasket(final int position, final Question question, final VerticalPaperService.DeleteFromBasketRequestBean bean) {
        mManager.getBaseService().requestDeleteFromBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
                            // The broadcast goes out whatever the context is, but the local
                            // removal runs only when the context is a PaperPreviewActivity.
                            if (mContext instanceof PaperPreviewActivity) {
                                ((PaperPreviewActivity)mContext).removeQuestion(position, question);
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Handles the result like selectStudentAnswerPicture but with a different service call: a true
     * state with a null or empty list toasts a no-data message, a non-empty list opens the scan
     * viewer on the given activity, and a false state toasts the server message.
     */
    public void findStuAnswerPicByTmatrixTestBookChapterId(final PaperPreviewActivity activity, VerticalPaperService.findStuAnswerPic requestBody) {
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookChapterId(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }


                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> bookOriginalBaseResponse) {
                        if (bookOriginalBaseResponse.state) {
                            if (CollectionUtil.isEmpty(bookOriginalBaseResponse.data)) {
                                Toast("暂无原图数据信息");
                            }else{
                                activity.openOriginalScan(bookOriginalBaseResponse.data);
                            }
                        }else{
                            Toast(bookOriginalBaseResponse.message);
                        }
                    }

                });
    }

    /**
     * Handles the result exactly like requestVertialQuestionList and differs only in the service
     * call.
     */
    public void requestCloudQuestionList(VerticalPaperService.VertialQuestionRequesBean requesBean) {
        mManager.getBaseService().requestCloudQuestion(requesBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<VerticalPaperResponse>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<VerticalPaperResponse> response) {
                        if (response.state) {
                            // response.data must be non-null when state is true, since only the
                            // list inside it is checked; a null or empty list goes to onNoData
                            // instead of onSuccess.
                            if (response.data.list == null || response.data.list.size() == 0) {
                                mBaseView.onNoData("暂无数据");
                            } else {
                                // Sets isVerticalMode on every question before the view receives
                                // the data; for example, a three-item list gets all three flags
                                // set.
                                for (int i = 0; i < response.data.list.size(); i++) {
                                    response.data.list.get(i).isVerticalMode = true;
                                }
                                mBaseView.onSuccess(response.data);
                            }

                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Loads the vertical question list; the result is handled exactly as in
     * requestCloudQuestionList.
     */
    public void requestVertialQuestionList(VerticalPaperService.VertialQuestionRequesBean requesBean) {
        mManager.getBaseService().requestVertialQuestion(requesBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<VerticalPaperResponse>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<VerticalPaperResponse> response) {
                        if (response.state) {
                            if (response.data.list == null || response.data.list.size() == 0) {
                                mBaseView.onNoData("暂无数据");
                            } else {
                                for (int i = 0; i < response.data.list.size(); i++) {
                                    response.data.list.get(i).isVerticalMode = true;
                                }
                                mBaseView.onSuccess(response.data);
                            }

                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Takes its request body type from ExamTaskPresent; the result is handled like
     * findStuAnswerPicByTmatrixTestBookChapterId.
     */
    public void selectStudentAnswerPicture(final PaperPreviewActivity activity, ExamTaskPresent.StudentScoreGeneral requestBean) {
        mManager.getBaseService().selectStudentAnswerPicture(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> bookOriginalBaseResponse) {
                        if (bookOriginalBaseResponse.state) {
                            if (CollectionUtil.isEmpty(bookOriginalBaseResponse.data)) {
                                Toast("暂无原图数据信息");
                            }else{
                                activity.openOriginalScan(bookOriginalBaseResponse.data);
                            }
                        }else{
                            Toast(bookOriginalBaseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Creates a new manager bound to this presenter's context.
     */
    @Override
    public VerticalPaperPresent.VerticalPaperManager privadeManager() {
        return new VerticalPaperManager(mContext);
    }

    public class VerticalPaperManager extends BaseManager<VerticalPaperService> {

        public VerticalPaperManager(Context context) {
            super(context);
        }

        /**
         * Asks the RetrofitHelper instance for mContext for a VerticalPaperService on each call;
         * every presenter method above reaches the service through this method.
         */
        @Override
        public VerticalPaperService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(VerticalPaperService.class);
        }
    }

}
