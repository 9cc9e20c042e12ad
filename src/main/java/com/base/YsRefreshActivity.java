/*
 * Wraps the screen's bound content in a SmartRefreshLayout right after the base class has set the
 * content view, so pulling down calls loadData. Load-more is switched off, so pull-down refresh is
 * the only gesture. The subclass calls finishRefresh once its data has arrived, which stops the
 * refresh indicator.
 */
package com.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.presenter.BasePresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** A presenter screen whose content reloads (loadData) when pulled down. */
public abstract class YsRefreshActivity<P extends BasePresent, B extends ViewDataBinding> extends YsMvpBindingActivity<P, B> {
    private SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public void setContentView() {
        super.setContentView();
        // The content root must already sit in a ViewGroup parent here; it is taken out and put
        // back inside the refresh layout, filling the parent (-1 is MATCH_PARENT).
        View content = getContentViewBinding().getRoot();
        ViewGroup container = (ViewGroup) content.getParent();
        container.removeView(content);
        mSmartRefreshLayout = new SmartRefreshLayout(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.addView(content, -1, -1);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        container.addView(mSmartRefreshLayout, -1, -1);
    }

    /**
     * Only usable after setContentView has run, since the layout field is null before that.
     */
    public void finishRefresh() {
        mSmartRefreshLayout.finishRefresh();
    }
}
