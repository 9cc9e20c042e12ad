/*
 * Wraps the student main screen's server calls in RxJava observables and routes each result to a
 * view, activity or fragment. MainManager builds each request on the MainService and sets it to
 * subscribe on an io thread and deliver results on the Android main thread. The presenter methods
 * subscribe a DialogObserver whose callbacks update the UI or show a toast. Three callbacks cast
 * mContext to MainActivity, so those methods need the presenter to be created with that activity
 * as its context. Some methods go through MainManager's wrappers, while others call
 * getBaseService() and apply the same schedulers inline.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;
import android.content.Intent;

import com.https.RetrofitHelper;
import com.httpservice.MessageService;
import com.httpservice.VersionService;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.response.RootMessageResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.UnfinishCount;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.MainService;
import com.zaltano.smartscool.k12_student.main.MainActivity;
import com.zaltano.smartscool.k12_student.main.frament.StudyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends BasePresent<BaseView, MainPresenter.MainManager> {

    public interface MainView extends BaseView<SubjectListResponse> {
    }

    /**
     * Holds the last observable built by requestSubjectListApi or requestTaskListApi. The other
     * wrappers declare a local variable with the same name that shadows this field, so they leave
     * it untouched. Because the field is shared and overwritten, it reflects only the most recent
     * of those two calls.
     */
    private Observable observable;

    /**
     * This is an inner class rather than a static one, so its wrappers can assign the presenter's
     * observable field. Each wrapper returns an observable that is already scheduled on
     * Schedulers.io() and observed on the main thread, and the caller is the one who subscribes to
     * it.
     */
    public class MainManager extends BaseManager<MainService> {

        public MainManager(Context context) {
            super(context);
        }

        @Override
        public MainService getBaseService() {
            // Asks the RetrofitHelper tied to mContext for a MainService implementation. Several
            // presenter methods below call this directly instead of going through a wrapper.
            return RetrofitHelper.getInstance(mContext).privideServer(MainService.class);
        }

        /**
         * 请求科目列表
         */
        public Observable<SubjectListResponse> requestSubjectListApi(String userId, String periodType) {
            SubjectListRequestBean requestBean = new SubjectListRequestBean(userId, periodType);
            // This replaces the shared observable field, so a caller should use the returned
            // reference rather than reading the field later.
            observable = mService.requestSubjectListApi(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<JobTaskResponse> requestTaskListApi(String userId, String busiProject, long busiId,
                                                             String joinTypeCode, String joinJobType, String jobName, int sortField,
                                                             int sortType, String endTime, String jobType) {
            // The request body type comes from PaperJobListPresent, so the argument order of its
            // constructor must match the ten parameters passed here one for one.
            PaperJobListPresent.JobTaskRequestBean requestBean = new PaperJobListPresent.JobTaskRequestBean(userId, busiProject, busiId,
                    joinTypeCode, joinJobType, jobName, sortField, sortType, endTime, jobType);
            observable = mService.requestTaskListApi(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<ResponseBody> updateReadState(String userId, long jobId,
                                                      int readState, String readTime) {
            // readState and readTime go unchanged into the ReadStateRequestBean.
            // MainPresenter.updateReadState ignores whatever comes back.
            Observable<ResponseBody> observable = mService.updateReadState(new PaperJobListPresent.ReadStateRequestBean(userId, jobId, readState, readTime))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<LoginUserInfoResponse> getLoginUserInfo(VersionService.CheckVersionRequestBean bean) {
            Observable<LoginUserInfoResponse> observable = mService.getLoginUserInfo(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<ClassListResponse> getClassList(Object bean) {
            Observable<ClassListResponse> observable = mService.getClassList(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<ResponseBody> markPreviewJobRead(PaperJobListPresent.JobReadBean jobReadBean) {
            Observable<ResponseBody> observable = mService.markPreviewJobRead(jobReadBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

    }

    public MainPresenter(Context context) {
        super(context);
    }

    @Override
    public MainManager privadeManager() {
        // Builds a new MainManager bound to the presenter's context each time it is called.
        return new MainManager(mContext);
    }

    /**
     * 请求科目列表数据
     *
     */
    public void getSubjectList(String userId, String periodType) {
        // A successful response goes straight to the view's onSuccess. Any failure goes to onError
        // with false and the fixed network-error text, whatever the actual exception was.
        DialogObserver observer = new DialogObserver<SubjectListResponse>(mContext) {
            @Override
            public void onSuccess(SubjectListResponse response) {
                mBaseView.onSuccess(response);
            }


            @Override
            public void onFailure(Throwable ex) {
                mBaseView.onError(false, "网络异常，请检查您的网络");

            }

        };
        mManager.requestSubjectListApi(userId, periodType).subscribe(observer);
    }

    /**
     * 请求作业，微课，课件列表参数
     *
     * @param userId
     * @param busiProject
     * @param busiId
     * @param joinTypeCode
     * @param joinJobType
     * @param jobName
     * @param sortField
     * @param sortType
     * @param endTime
     * @param jobType
     */
    public void requestMessage(String userId, String busiProject, long busiId, String joinTypeCode,
                               String joinJobType, String jobName, int sortField, int sortType,
                               String endTime, String jobType
    ) {
        // Unlike getSubjectList, this observer is built with true as its second argument. It
        // reports failures only as a toast, so the view's onError is never called from here.
        DialogObserver observer = new DialogObserver<JobTaskResponse>(mContext, true) {

            @Override
            public void onSuccess(JobTaskResponse response) {
                mBaseView.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable ex) {

                MainPresenter.this.Toast("网络异常，请检查您的网络");
            }

        };
        mManager.requestTaskListApi(userId, busiProject, busiId, joinTypeCode, joinJobType, jobName,
                sortField, sortType, endTime, jobType).subscribe(observer);
    }

    /**
     * 修改阅读状态
     *
     * @param userId
     * @param jobItemId
     * @param readState
     * @param readTime
     */
    public void updateReadState(String userId, long jobItemId, int readState, String readTime) {
        // Both callbacks are empty. The read-state update produces no visible result, and a
        // failure is silently dropped.
        DialogObserver observer = new DialogObserver<ResponseBody>(mContext, false) {
            @Override
            public void onSuccess(ResponseBody responseBody) {


            }

            @Override
            public void onFailure(Throwable ex) {

            }
        };
        mManager.updateReadState(userId, jobItemId, readState, readTime).subscribe(observer);
    }

    public void getLoginUserInfo(VersionService.CheckVersionRequestBean bean) {
        // The result goes to MainActivity.onGetLoginUserInfo rather than to mBaseView. mContext
        // must therefore be a MainActivity, or the cast throws ClassCastException.
        DialogObserver observer = new DialogObserver<LoginUserInfoResponse>(mContext, false) {
            @Override
            public void onSuccess(LoginUserInfoResponse loginUserInfoResponse) {
                if (loginUserInfoResponse != null) {
                    ((MainActivity) mContext).onGetLoginUserInfo(loginUserInfoResponse);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // The exception message is logged before the toast, so the cause is kept even
                // though the user sees only the generic text.
                AspLog.e("taggg_failure", ex.getMessage());
                MainPresenter.this.Toast("网络异常，请检查您的网络");
            }
        };
        mManager.getLoginUserInfo(bean).subscribe(observer);
    }

    public void getSchoolYearAndTerm(MainActivity activity) {
        // The activity argument is captured by the observer, and saveSemesterList is called on it
        // directly when a non-empty semester list arrives.
        DialogObserver observer = new DialogObserver<BaseResponse<List<UserDataBean.ListBean>>>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse<List<UserDataBean.ListBean>> listBaseResponse) {
                // A false state shows the server's own message. A true state with null or empty
                // data calls nothing, so saveSemesterList is not reached.
                if (!listBaseResponse.state) {
                    MainPresenter.this.Toast(listBaseResponse.message);
                } else {
                    if (!CollectionUtil.isEmpty(listBaseResponse.data)) {
                        activity.saveSemesterList(listBaseResponse.data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                MainPresenter.this.Toast("网络异常");
            }
        };
        // Calls the service directly with a bare Object as the request argument. It applies the
        // same io and main-thread schedulers that MainManager's wrappers add.
        mManager.getBaseService().getSchoolYearAndTerm(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryCorrectedList(StudyFragment fragment, MainService.QueryCorrectedBean queryCorrectedBean) {
        DialogObserver observer = new DialogObserver<BaseResponse<List<Job>>>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse<List<Job>> baseListResponse) {
                // Jobs reach the fragment only when state is true and the list is non-empty. A
                // true state with an empty list leaves the fragment untouched, and a false state
                // toasts the server message.
                if (baseListResponse.state) {
                    if (!CollectionUtil.isEmpty(baseListResponse.data)) {
                        fragment.showCorrectedJobs(baseListResponse.data);
                    }
                } else {
                    MainPresenter.this.Toast(baseListResponse.message);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                MainPresenter.this.Toast("网络异常，请检查您的网络");
            }
        };
        mManager.getBaseService().queryCorrectedList(queryCorrectedBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryHealthyReport(StudyFragment fragment, MainService.HealthyReportBean healthyReportBean) {
        DialogObserver observer = new DialogObserver<BaseResponse>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse baseListResponse) {
                // The health report dialog is shown only when the server reports state false. A
                // true state and any network failure both leave the fragment unchanged.
                if (!baseListResponse.state) {
                    fragment.showHealthReportDialog();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        };

        mManager.getBaseService().queryhealthyReport(healthyReportBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void requestUnFinishCount(StudyFragment fragment, PaperJobListPresent.JobTaskRequestBean queryUnfinishCountBean) {
        DialogObserver observer = new DialogObserver<BaseResponse<UnfinishCount>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<UnfinishCount> baseResponse) {
                // Unlike the list handlers, this passes data to updateUnfinishCount whenever state
                // is true, with no null or empty check on it.
                if (baseResponse.state) {
                    fragment.updateUnfinishCount(baseResponse.data);

                } else {
                    MainPresenter.this.Toast(baseResponse.message);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                MainPresenter.this.Toast("网络异常，请检查您的网络");
            }

        };
        mManager.getBaseService().queryUnfinishCount(queryUnfinishCountBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取班级列表
     *
     * @param bean
     */
    public void requestClassList(Object bean) {
        DialogObserver observer = new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onSuccess(ClassListResponse classListResponse) {
                // On a true state the whole response goes to MainActivity.handleClassList, which
                // again needs mContext to be a MainActivity. A false state toasts the server
                // message, while a network failure goes to the view's onError instead.
                if (classListResponse.isState()) {
                    ((MainActivity) mContext).handleClassList(classListResponse);
                } else {
                    MainPresenter.this.Toast(classListResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

        };
        mManager.getClassList(bean).subscribe(observer);
    }

    /**
     * 获取未读消息条数
     *
     * @param activity
     * @param requestBean
     */
    public void rootNotifications(MainActivity activity, MessageService.RootNotificationsRequestBean requestBean) {
        DialogObserver observer = new DialogObserver<RootMessageResponse>(mContext, false) {

            @Override
            public void onSuccess(RootMessageResponse response) {
                if (response.isState()) {

                    // The count starts at zero, so a null or empty list still broadcasts 0. For
                    // example, two entries with unReadTotal 2 and 3 give a totalCount of 5.
                    int totalCount = 0;
                    List<RootMessageResponse.DataBean> list = response.getData();
                    if (!CollectionUtil.isEmpty(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            totalCount += list.get(i).unReadTotal;
                        }
                    }
                    // The total is sent as a local broadcast with this action and the extra key
                    // "message_count", so receivers must use the same two strings. Nothing is
                    // broadcast when state is false.
                    Intent intent = new Intent("com.zaltano.appcommon.message_count_change");
                    intent.putExtra("message_count", totalCount);
                    BroadcastReceiverUtil.sendLocalBroadcast(intent);


                }

            }

            @Override
            public void onFailure(Throwable ex) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }
        };
        // countAndGetFirstNotification is called directly on the service, with the same scheduler
        // setup as the other inline calls.
        mManager.getBaseService().countAndGetFirstNotification(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void buildData() {
        // Builds the menu locally, with no network call, and hands it to the view's onSuccess on
        // the calling thread.
        BaseListResponse<TeachFragmentBean> baseListResponse = new BaseListResponse<>();
        List<TeachFragmentBean> itemBeans = new ArrayList<>();
        itemBeans.add(buildData(new TeachFragmentBean()));
        // total counts the wrapper beans, not the menu items. One TeachFragmentBean holding seven
        // items gives a total of 1.
        baseListResponse.total = itemBeans.size();
        baseListResponse.list = new ArrayList<>();
        baseListResponse.list.addAll(itemBeans);
        mBaseView.onSuccess(baseListResponse);
    }


    public void markPreviewJobRead(PaperJobListPresent.JobReadBean jobReadBean) {
        DialogObserver observer = new DialogObserver<ResponseBody>(mContext, false) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // string() reads the whole body. If the JSON has no boolean "state" field,
                    // getBoolean throws JSONException. That exception, like an IOException from
                    // reading, is caught and only printed.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    boolean success = jsonObject.getBoolean("state");
                    // The StudyFragment is found as the first fragment in the tab host's fragment
                    // manager. This call therefore needs mContext to be a MainActivity and a
                    // StudyFragment at index 0.
                    if (success) {
                        ((StudyFragment)((MainActivity) mContext).tabHost.getmFragmentManager().
                                getFragments().get(0)).onMarkSuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        };
        mManager.markPreviewJobRead(jobReadBean).subscribe(observer);
    }

    /**
     * Fills the given bean with seven entries, each holding an id, a label and an icon drawable.
     * The ids 1 to 7 increase in the order the entries are added.
     */
    private TeachFragmentBean buildData(TeachFragmentBean bean) {
        bean.items = new ArrayList<>();
        bean.items.add(new TeachFragmentBean.TeacherItem(1, "作业", R.drawable.icon_main_zuoye));
        bean.items.add(new TeachFragmentBean.TeacherItem(2, "课件", R.drawable.icon_main_kejian));
        bean.items.add(new TeachFragmentBean.TeacherItem(3, "微课", R.drawable.icon_main_weike));
        bean.items.add(new TeachFragmentBean.TeacherItem(4, "答疑", R.drawable.icon_main_dayi));
        bean.items.add(new TeachFragmentBean.TeacherItem(5, "讨论", R.drawable.icon_main_taolun));
        bean.items.add(new TeachFragmentBean.TeacherItem(6, "考试", R.drawable.icon_main_kaoshi));

        bean.items.add(new TeachFragmentBean.TeacherItem(7, "错题本", R.drawable.icon_main_wrongbook));

        return bean;
    }

    /**
     * 请求科目列表数据
     */
    public static class SubjectListRequestBean {
        /**
         * These public fields carry userId and periodType unchanged into the request body passed
         * to requestSubjectListApi.
         */
        public String userId;
        public String periodType;

        public SubjectListRequestBean(String userId, String periodType) {
            this.userId = userId;
            this.periodType = periodType;
        }
    }
}
