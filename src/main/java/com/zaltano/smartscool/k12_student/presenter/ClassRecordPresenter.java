/*
 * Sends the student class-record POST requests and hands each result to the screen that asked for
 * it. Every public request method gets a Retrofit service from the inner manager, runs the call on
 * the IO scheduler and observes on the Android main thread, so each callback can touch the UI
 * directly. A DialogObserver built on the presenter's context receives the reply. The three
 * endpoints wrapped in BaseResponse pass data on only when its state flag is true, and pass the
 * server's message otherwise. The two nested classes are the POST bodies, and the day-interaction
 * body is shared by three of the four endpoints.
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
import com.zaltano.smartscool.k12_student.entity.bean.ClassRecordBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.main.frament.ClassRecordFragment;
import com.zaltano.smartscool.k12_student.study.class_record.ClassRecordDetialActivity;
import com.zaltano.smartscool.k12_student.study.class_record.SubjectRecordListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ClassRecordPresenter extends BasePresent<BaseView, ClassRecordPresenter.ClassRecordManager> {


    public ClassRecordPresenter(Context context) {
        super(context);
    }

    @Override
    public ClassRecordManager privadeManager() {
        return new ClassRecordManager(mContext);
    }

    /**
     * An inner, non-static class, so it can only be created through a presenter instance, as
     * privadeManager does.
     */
    public class ClassRecordManager extends BaseManager {

        public ClassRecordManager(Context context) {
            super(context);
        }

        @Override
        public ClassRecordService getBaseService() {
            // Asks RetrofitHelper for a ClassRecordService implementation on every call; each
            // request method below calls getBaseService again rather than holding a service of its
            // own.
            return RetrofitHelper.getInstance(mContext).
                    privideServer(ClassRecordService.class);
        }
    }

    /**
     * Reports to mBaseView, not to the fragment argument. The false flag marks a transport failure
     * with the fixed network-error text, and the true flag marks a server refusal carrying
     * response.message.
     */
    public void getInteractionAllDayList(final ClassRecordFragment classRecordFragment, StudentInteractionAllDay allDay) {
        mManager.getBaseService().studentInteractionAllDayList(allDay).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DialogObserver<BaseResponse<BaseListResponse<ClassRecordBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<ClassRecordBean>> response) {
                        if (response.state) {
                            mBaseView.onSuccess(response.data);
                        } else {
                            mBaseView.onError(true, response.message);
                        }
                    }
                });
    }

    /**
     * Each annotation path is resolved against the Retrofit instance's base URL, and the single
     * argument is sent as the request body.
     */
    public interface ClassRecordService {
        @POST("rest/class/studentInteractionAllDayList")
        Observable<BaseResponse<BaseListResponse<ClassRecordBean>>> studentInteractionAllDayList(@Body StudentInteractionAllDay interactionAllDay);

        /**
         * This is the only endpoint that returns its own response type instead of a BaseResponse
         * wrapper, so no state or message check happens for it here.
         */
        @POST("preview/querySubjectsByStudentIdApi")
        Observable<SubjectListResponse> requestSubjectListApi(@Body SubjectListRequestBean requestBean);

        @POST("rest/class/studentDaySubjectInteraDetail")
        Observable<BaseResponse<ClassRecordBean>> studentDaySubjectInteraDetail(@Body StudentInteractionAllDay interactionAllDay);

        @POST("rest/class/studentDaySubjectInteraList")
        Observable<BaseResponse<BaseListResponse<ClassRecordBean>>> studentDaySubjectInteraList(@Body StudentInteractionAllDay interactionAllDay);
    }

    /**
     * userId    Y string 用户ID
     * periodType Y string 当前状态
     * termId        N string 学期Id
     * yearId    N string 学年Id
     */
    public static class SubjectListRequestBean {
        /**
         * Leaves termId and yearId null, for queries that are not narrowed to a school year or
         * term.
         */
        public SubjectListRequestBean(String userId, String periodType) {
            this.userId = userId;
            this.periodType = periodType;
        }

        /**
         * The parameters take yearId before termId, the reverse of the field order below, so
         * callers must pass them in this order.
         */
        public SubjectListRequestBean(String userId, String periodType, String yearId, String termId) {
            this.userId = userId;
            this.periodType = periodType;
            this.yearId = yearId;
            this.termId = termId;
        }

        public String userId;
        public String periodType;
        public String termId;
        public String yearId;
    }

    /**
     * Passes the whole response and the isInit flag straight to the fragment, which decides what
     * to do with them. Failures reach that same fragment through its BaseView onError, with the
     * fixed network-error text.
     */
    public void getSubjectlist(final ClassRecordFragment fragemnt, SubjectListRequestBean bean, final boolean isInit) {
        mManager.getBaseService().requestSubjectListApi(bean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<SubjectListResponse>
                (mContext) {
            @Override
            public void onFailure(Throwable e) {
                ((BaseView) fragemnt).onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(SubjectListResponse response) {
                fragemnt.onSubjectListLoaded(response,isInit);
            }
        });
    }

    /**
     * Loads one day's subject interaction detail into the activity. Failures and refused replies
     * both show up as a toast rather than through a view callback.
     */
    public void studentDaySubjectInteraDetail(final ClassRecordDetialActivity activity, StudentInteractionAllDay allDay) {
        mManager.getBaseService().studentDaySubjectInteraDetail(allDay).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DialogObserver<BaseResponse<ClassRecordBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        ClassRecordPresenter.this.Toast("网络异常，请检查您的网络");
                        activity.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ClassRecordBean> response) {
                        if (response.state) {
                            activity.showRecord(response.data);
                        } else {
                            ClassRecordPresenter.this.Toast(response.message);
                        }
                        // Runs whether or not state was true, and onFailure makes the same call,
                        // so finishRefresh is reached on every path: success, refusal or network
                        // failure.
                        activity.finishRefresh();
                    }
                });
    }


    /**
     * Follows the same flow as the detail request, but on success it unwraps the page and hands
     * only its list to the activity.
     */
    public void studentDaySubjectInteraList(final SubjectRecordListActivity activity, StudentInteractionAllDay allDay) {
        mManager.getBaseService().studentDaySubjectInteraList(allDay).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DialogObserver<BaseResponse<BaseListResponse<ClassRecordBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        ClassRecordPresenter.this.Toast("网络异常，请检查您的网络");
                        activity.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<ClassRecordBean>> response) {
                        if (response.state) {
                            activity.showRecordList(response.data.list);
                        } else {
                            ClassRecordPresenter.this.Toast(response.message);
                        }
                        activity.finishRefresh();
                    }
                });
    }

    /**
     * The request body shared by the all-day list, day detail and day list endpoints. Fields left
     * unset stay null, and pageNo and pageSize default to 0; nothing here validates them.
     */
    public static class StudentInteractionAllDay {
        public String yearId;
        public String termId;
        public String subjectId;
        public String dateName;
        public String startTimeName;
        public String endTimeName;
        public int pageNo;
        public int pageSize;
    }
}
