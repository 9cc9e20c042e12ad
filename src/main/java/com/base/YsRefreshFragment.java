/*
 * Does the same wrapping as the refresh screen, but for a fragment. It runs in onCreateView after
 * the base class has inflated the view, so the root it returns holds the refresh layout where the
 * content was. Pulling down calls loadData, load-more stays off, and finishRefresh stops the
 * indicator when the reload is done.
 */
package com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.presenter.BasePresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** A presenter fragment whose content reloads (loadData) when pulled down. */
public abstract class YsRefreshFragment<P extends BasePresent, B extends ViewDataBinding> extends YsMvpBindingFragment<P, B> {
    private SmartRefreshLayout mSmartRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContentViewBinding().getRoot();
        ViewGroup parent = (ViewGroup) content.getParent();
        // A view can have only one parent, so the content is removed before the refresh layout
        // adopts it; the refresh layout then fills its place, with -1 meaning MATCH_PARENT for
        // width and height.
        parent.removeView(content);
        mSmartRefreshLayout = new SmartRefreshLayout(mActivity);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.addView(content, -1, -1);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        parent.addView(mSmartRefreshLayout, -1, -1);
        return root;
    }

    /**
     * Valid only after onCreateView has built the refresh layout; before that the field is null.
     */
    public void finishRefresh() {
        mSmartRefreshLayout.finishRefresh();
    }
}
