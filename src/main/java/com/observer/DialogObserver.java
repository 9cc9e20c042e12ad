/*
 * Subclasses supply onSuccess and onFailure, and this class drives the loading dialog around them.
 * The dialog opens in onSubscribe and closes on the first value, on an error or on completion.
 * When showLoading is false, the dialog is never touched.
 */
package com.observer;

import android.content.Context;

import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.framework.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Shows the loading dialog while a request runs, then hands its answer or failure on. */
public abstract class DialogObserver<T> implements Observer<T> {
    private final Context mContext;
    private final String mLoadingText;
    private final boolean mShowLoading;

    /**
     * The default text is "加载中..." and the dialog is shown.
     */
    public DialogObserver(Context context) {
        this(context, "加载中...", true);
    }

    public DialogObserver(Context context, boolean showLoading) {
        this(context, "加载中...", showLoading);
    }

    public DialogObserver(Context context, String loadingText) {
        this(context, loadingText, true);
    }

    public DialogObserver(Context context, String loadingText, boolean showLoading) {
        mContext = context;
        mLoadingText = loadingText;
        mShowLoading = showLoading;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
        // onSubscribe runs on the thread that calls subscribe, not on the IO scheduler, so the
        // dialog opens on the caller's thread.
        if (mShowLoading) LoadingDialogUtil.showLoadingDialog(mContext, mLoadingText);
    }

    @Override
    public void onNext(T t) {
        // The dialog closes before the subclass callback runs.
        if (mShowLoading) LoadingDialogUtil.closeLoadingDialog();
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mShowLoading) LoadingDialogUtil.closeLoadingDialog();
        // Every failure is logged before it is handed to the subclass.
        LogUtil.e("request failed: " + e);
        onFailure(e);
    }

    @Override
    public void onComplete() {
        // After an error RxJava does not call onComplete, so onError does its own closing.
        if (mShowLoading) LoadingDialogUtil.closeLoadingDialog();
    }
}
