package com.presenter;

import android.content.Context;

import com.manager.BaseManager;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.ToastUtil;

/** A screen's presenter: calls the server through its manager and tells the attached view. */
public abstract class BasePresent<V extends BaseView, M extends BaseManager> {
    protected Context mContext;
    protected M mManager;
    protected V mBaseView;

    public BasePresent(Context context) {
        mContext = context;
        mManager = privadeManager();
    }

    public abstract M privadeManager();

    public void attachView(V view) {
        mBaseView = view;
    }

    /** The screen starts using the presenter. */
    public void onCreate() {
    }

    /** The screen stops: no more answers reach it. */
    public void onStop() {
        detachView();
    }

    public void detachView() {
        mBaseView = null;
    }

    public void Toast(String msg) {
        ToastUtil.Toast(mContext, msg);
    }
}
