/*
 * Each method takes a UserService from LoginManager, runs the call on the IO scheduler, delivers
 * on the main thread, and subscribes a DialogObserver that shows the loading dialog. login and
 * modify drop their answer when the view has been detached. resetPassword goes through
 * TagObserver, like sendSMS and bindMyMobile. Those three report refusals and network failures as
 * toasts instead of through the view.
 */
package com.presenter;

import android.content.Context;

import com.base.YsMvpBindingActivity;
import com.https.RetrofitHelper;
import com.httpservice.UserService;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.UserDataBean;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The account requests. login gives the view the user, modify the server's raw answer; sendSMS and
 * bindMyMobile give the screen (a YsMvpBindingActivity) the answer under their tag.
 */
public class LoginPresent extends BasePresent<BaseView, LoginPresent.LoginManager> {
    public LoginPresent(Context context) {
        super(context);
    }

    @Override
    public LoginManager privadeManager() {
        return new LoginManager(mContext);
    }

    /**
     * Keeps views on the main thread: the call runs on IO, and the observer's callbacks run on the
     * main thread.
     */
    private <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void login(UserService.LoginRequestBean bean) {
        // getBaseService() builds a fresh proxy on every call instead of using mService, so a
        // changed server address applies to the next request.
        onMain(mManager.getBaseService().login(bean)).subscribe(new DialogObserver<BaseResponse<UserDataBean>>(mContext, "登录中...") {
            @Override
            public void onSuccess(BaseResponse<UserDataBean> response) {
                // The view may have been detached (onStop) while the request ran; in that case the
                // answer is dropped.
                if (mBaseView == null) {
                    return;
                }
                if (response.state) {
                    mBaseView.onSuccess(response.data);
                } else {
                    // true marks a refusal carrying the server's own message; false is used for
                    // network failures with a fixed text.
                    mBaseView.onError(true, response.message);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (mBaseView == null) {
                    return;
                }
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }
        });
    }

    public void modify(UserService.ModifyRequestBean bean) {
        onMain(mManager.getBaseService().modify(bean)).subscribe(new DialogObserver<ResponseBody>(mContext) {
            @Override
            public void onSuccess(ResponseBody body) {
                if (mBaseView == null) {
                    return;
                }
                try {
                    // body.string() reads the whole raw answer at once; a read failure is passed
                    // to onFailure, so the view gets the network message.
                    mBaseView.onSuccess(body.string());
                } catch (IOException e) {
                    onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (mBaseView == null) {
                    return;
                }
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }
        });
    }

    public void sendSMS(String tag, UserService.BindMyMobile bean) {
        // The tag is passed back to the screen untouched; ResetPasswordActivity uses the endpoint
        // path as its tag.
        onMain(mManager.getBaseService().sendSMS(bean)).subscribe(new TagObserver(tag));
    }

    public void bindMyMobile(String tag, UserService.BindMyMobile bean) {
        onMain(mManager.getBaseService().bindMyMobile(bean)).subscribe(new TagObserver(tag));
    }

    public void resetPassword(String tag, UserService.ResetPasswordBean bean) {
        onMain(mManager.getBaseService().resetPassword(bean)).subscribe(new TagObserver(tag));
    }

    /** Hands a successful answer to the screen under the request's tag, else shows the server's message. */
    private class TagObserver extends DialogObserver<BaseResponse<Object>> {
        private final String tag;

        TagObserver(String tag) {
            super(mContext);
            this.tag = tag;
        }

        @Override
        public void onSuccess(BaseResponse<Object> response) {
            // The cast requires mContext to be a YsMvpBindingActivity, or it throws
            // ClassCastException. Unlike login, this path has no mBaseView check.
            if (response.state) {
                ((YsMvpBindingActivity) mContext).getResponse(tag, response);
            } else {
                // On a refusal the screen is never called; only the server's message is shown.
                Toast(response.message);
            }
        }

        @Override
        public void onFailure(Throwable e) {
            Toast("网络异常，请检查您的网络");
        }
    }

    /**
     * An inner class, so each instance holds its LoginPresent. Its mService is built in the
     * BaseManager constructor, but the presenter calls getBaseService() anew for each request.
     */
    public class LoginManager extends BaseManager<UserService> {
        public LoginManager(Context context) {
            super(context);
        }

        @Override
        public UserService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(UserService.class);
        }
    }
}
