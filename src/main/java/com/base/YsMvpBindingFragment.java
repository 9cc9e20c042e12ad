package com.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.presenter.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;

/**
 * A fragment with a presenter: made by providePresent before initParams, and attached to the
 * fragment when the fragment is its view.
 */
public abstract class YsMvpBindingFragment<P extends BasePresent, B extends ViewDataBinding> extends YsDataBindingFragment<B> {
    protected P mPresent;

    protected abstract P providePresent();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresent = providePresent();
        if (mPresent != null && this instanceof BaseView) mPresent.attachView((BaseView) this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initParams(Bundle bundle) {
    }

    /** Told by the hosting screen when this page is to show its data. */
    public void handle() {
    }
}
