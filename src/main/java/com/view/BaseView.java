package com.view;

/** What a presenter tells its screen. */
public interface BaseView<T> {
    void onSuccess(T t);

    void onError(boolean isServerError, String msg);

    void onNoData(String msg);
}
