package com.base;

import android.Manifest;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.MyApplication;
import com.presenter.BasePresent;
import com.zaltano.smartscool.k12_student.R;
import com.response.BaseListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.view.BaseView;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.model.FilePMGrantedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list fragment: pulling down reloads page 1, pulling up loads the next page; the
 * presenter's pages (M, with list and total) arrive through onSuccess.
 */
public abstract class PullToRefreshFragment<P extends BasePresent, M extends BaseListResponse, D, DB extends ViewDataBinding>
        extends YsMvpBindingFragment<P, DB> implements BaseView<M>, OnRefreshListener, OnLoadMoreListener {
    protected List<D> mDatas = new ArrayList<>();
    protected BaseRecyclerAdapter mAdapter;
    protected int mPage = 1;
    protected int mPageSize = 10;
    protected boolean mIsPullDown;
    protected boolean mCanLoadMore = true;
    protected RefreshLayout mRefreshLayout;
    protected MultipleStatusRecycleRecylerview mRecyclerView;

    /** Set false by list fragments that load again by themselves (the class_list_changed receiver). */
    protected boolean needReload = true;

    protected abstract MultipleStatusRecycleRecylerview getRecyclerView();

    protected abstract RefreshLayout getRefreshLayout();

    protected abstract BaseRecyclerAdapter setAdapter(List<D> datas);

    protected void setItemDecoration() {
    }

    /** The plain list layout (recycler in a refresh layout) unless the screen has its own. */
    protected int getContentViewId() {
        return R.layout.base_refresh_activity;
    }

    public void showAsDropDown(PopupWindow pw, View anchor, int xOff, int yOff) {
        pw.showAsDropDown(anchor, xOff, yOff);
    }

    @Override
    protected void initView(View root) {
        mRecyclerView = getRecyclerView();
        mRefreshLayout = getRefreshLayout();
        setLayoutManager();
        setItemDecoration();
        mAdapter = setAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
    }

    public void setLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    public BaseRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        if (mRefreshLayout != null) mRefreshLayout.setEnableLoadMore(canLoadMore);
    }

    public String getClassId() {
        return MyApplication.getInstance().getClassId();
    }

    public String getSubjectId() {
        return MyApplication.getInstance().getSubjectId();
    }

    /** Asks for the storage permission, then tells the listener. */
    public void getPermissions(FilePMGrantedListener listener) {
        checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, listener::getFilePMGranted);
    }

    public void onRefresh() {
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        mIsPullDown = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        mIsPullDown = false;
        loadData();
    }

    private void finishLoading() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Page 1 replaces the rows, a later page adds to them. The list ends when the pages asked for so far, with this
     * one's rows, reach m.total (the 全部类型 list's page 1 counts the books put in front of it), and an unpaged
     * list ends with its first answer.
     */
    @Override
    public void onSuccess(M m) {
        finishLoading();
        if (mPage == 1) mDatas.clear();
        if (m != null && m.list != null) mDatas.addAll(m.list);
        mAdapter.notifyDataSetChanged();
        if (mDatas.isEmpty()) showEmptyView();
        else showContentView();
        if (mCanLoadMore && m != null) mRefreshLayout.setEnableLoadMore(m.list != null && (mPage - 1) * mPageSize + m.list.size() < m.total);
    }

    @Override
    public void onError(boolean isServerError, String msg) {
        finishLoading();
        if (mPage > 1) mPage--;
        Toast(msg);
        if (mDatas.isEmpty()) showEmptyView();
    }

    @Override
    public void onNoData(String msg) {
        finishLoading();
        if (mPage == 1) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            showEmptyView();
        } else {
            mPage--;
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showEmptyView() {
        mRecyclerView.showEmptyView();
    }

    @Override
    public void showContentView() {
        mRecyclerView.showContentView();
    }

    public void showErrorView() {
        mRecyclerView.showErrorView();
    }

    /** Dims the host window behind a popup (1 = not dimmed). */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
