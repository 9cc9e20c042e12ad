/*
 * Runs this screen's server calls: the version check, the user record, the learn situation, logout
 * and the sex change. Each call uses the VersionService from VersionManager and passes through
 * onMain, so the request runs on the IO scheduler and its callbacks run on the Android main
 * thread. The callbacks of checkVersion, getLoginUserInfo and getStudentLearnSituation read
 * mStopped, which onCreate clears and onStop sets, and ignore the answer once the screen has
 * stopped. logoutApi ignores its answer altogether, and changSex hands its answer to the hosting
 * activity or shows it as a toast.
 */
package com.presenter;

import android.content.Context;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.https.RetrofitHelper;
import com.httpservice.VersionService;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.response.LearnSituationRespon;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The version check, the user's record, the learn situation and the sex change. Answers that come
 * after onStop are dropped.
 */
public class VersionPresenter extends BasePresent<VersionView, VersionPresenter.VersionManager> {
    /** The student app's type in the server's version list. */
    private static final String APP_TYPE = "s";
    /**
     * Written by onCreate and onStop and read by the callbacks on the main thread. While it is
     * true, answers never reach mBaseView.
     */
    private boolean mStopped;

    public VersionPresenter(Context context) {
        super(context);
    }

    /**
     * Builds a VersionManager on this presenter's context.
     */
    @Override
    public VersionManager privadeManager() {
        return new VersionManager(mContext);
    }

    /**
     * A stopped presenter keeps ignoring answers until this clears the flag again.
     */
    public void onCreate() {
        mStopped = false;
    }

    public void onStop() {
        mStopped = true;
    }

    /**
     * Subscribes upstream on the IO scheduler and delivers downstream on the main thread. This
     * keeps network work off the UI thread and lets the callbacks touch the view directly.
     */
    private <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Asks for the newest version; the view gets its VersionUpdateBean. */
    public void checkVersion(String tag, String token) {
        onMain(mManager.getBaseService().checkVersion(new VersionService.CheckVersionRequestBean(APP_TYPE, token)))
                .subscribe(new DialogObserver<BaseResponse<VersionUpdateBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<VersionUpdateBean> response) {
                        // Once stopped, the answer is ignored. Otherwise state true passes data to
                        // onSuccess, and false passes the server's message to onError with true,
                        // which marks it as a server-side error.
                        if (mStopped) return;
                        if (response.state) mBaseView.onSuccess(response.data);
                        else mBaseView.onError(true, response.message);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failures are reported with false and a fixed network-error
                        // text, never the exception's message.
                        if (!mStopped) mBaseView.onError(false, "网络异常，请检查您的网络");
                    }
                });
    }

    public void getLoginUserInfo(VersionService.CheckVersionRequestBean bean) {
        // The response is forwarded whole, with its state and errorCode, so the view alone decides
        // what an unsuccessful answer means.
        onMain(mManager.getBaseService().getLoginUserInfo(bean)).subscribe(new DialogObserver<LoginUserInfoResponse>(mContext, false) {
            @Override
            public void onSuccess(LoginUserInfoResponse response) {
                if (!mStopped) mBaseView.onGetLoginUserInfo(response);
            }

            @Override
            public void onFailure(Throwable e) {
                if (!mStopped) mBaseView.onError(false, "网络异常，请检查您的网络");
            }
        });
    }

    public void getStudentLearnSituation() {
        // Sends the app type with a null token in the request body. The answer goes to onSuccess
        // without any check of its content.
        onMain(mManager.getBaseService().getStudentLearnSituation(new VersionService.CheckVersionRequestBean(APP_TYPE, null)))
                .subscribe(new DialogObserver<LearnSituationRespon>(mContext, false) {
                    @Override
                    public void onSuccess(LearnSituationRespon response) {
                        if (!mStopped) mBaseView.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!mStopped) mBaseView.onError(false, "网络异常，请检查您的网络");
                    }
                });
    }

    /** Tells the server the user leaves; nothing waits for the answer. */
    public void logoutApi() {
        // The token is sent both as its own argument and inside the request body. Both callbacks
        // are empty, so neither the answer nor a failure changes the screen.
        String token = MyApplication.getInstance().getToken();
        onMain(mManager.getBaseService().logout(token, new VersionService.CheckVersionRequestBean(APP_TYPE, token)))
                .subscribe(new DialogObserver<BaseResponse<Object>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /** Changes the user's sex; the screen gets the answer under the tag. */
    public void changSex(String tag, VersionService.ChangeSex bean) {
        // A successful answer casts mContext to YsMvpBindingActivity and gives it the whole
        // response under tag, so this presenter must be built on such an activity. A refusal or
        // failure only shows a toast, and unlike the calls above this one does not check mStopped.
        onMain(mManager.getBaseService().changeSex(bean)).subscribe(new DialogObserver<BaseResponse<String>>(mContext) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response.state) ((YsMvpBindingActivity) mContext).getResponse(tag, response);
                else Toast(response.message);
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        });
    }

    public class VersionManager extends BaseManager<VersionService> {
        public VersionManager(Context context) {
            super(context);
        }

        @Override
        public VersionService getBaseService() {
            // Each call asks RetrofitHelper for the VersionService on the manager's context, once
            // per request made above.
            return RetrofitHelper.getInstance(mContext).privideServer(VersionService.class);
        }
    }
}
