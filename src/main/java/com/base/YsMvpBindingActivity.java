package com.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.presenter.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

/**
 * A screen with a presenter: made by providePresent before initParams, and attached to the
 * screen when the screen is its view.
 */
public abstract class YsMvpBindingActivity<P extends BasePresent, B extends ViewDataBinding> extends YsDataBindingActivity<B> {
    protected P mPresent;

    public abstract P providePresent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresent = providePresent();
        if (mPresent != null && this instanceof BaseView) mPresent.attachView((BaseView) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    /** The answer of a request the presenter names by its tag. */
    public void getResponse(String tag, BaseResponse response) {
    }
}
