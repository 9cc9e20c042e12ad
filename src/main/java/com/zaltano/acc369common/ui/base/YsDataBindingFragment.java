/*
 * Base fragment matching YsDataBindingActivity. onCreateView builds a vertical LinearLayout with
 * an optional top bar and base_view, with the content layout inside base_view's rlContainer.
 * onViewCreated then runs initParams with the arguments, initView with that root, and loadData.
 * The host activity is captured in onAttach and serves as the context for views and toasts.
 * checkPermisssion forwards to the host, so the host must be a YsDataBindingActivity.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;

/**
 * Base of the app's fragments: an optional top bar over the content layout, bound with data
 * binding; then initParams, initView and loadData once the view exists.
 */
public abstract class YsDataBindingFragment<B extends ViewDataBinding> extends Fragment {
    /**
     * Set in onAttach and null before the fragment is attached; onCreateView uses it to build the
     * root.
     */
    protected Activity mActivity;
    private ViewDataBinding mTopbarViewBinding;
    private BaseViewBinding mBaseViewBinding;
    private B mContentViewBinding;
    private TextView mEmptyView;

    protected abstract int getContentViewId();

    /**
     * The default 0 means no top bar; subclasses override this to add one.
     */
    protected int getTopbarViewId() {
        return 0;
    }

    protected abstract void initParams(Bundle bundle);

    protected abstract void initView(View root);

    protected abstract void loadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context is cast to Activity, so a non-activity context throws here.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        // A new view hierarchy is built on each call, so a tip from an earlier view, which belongs
        // to the old container, must not be reused.
        mEmptyView = null;
        if (getTopbarViewId() != 0) {
            mTopbarViewBinding = DataBindingUtil.inflate(inflater, getTopbarViewId(), root, true);
        }
        mBaseViewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view, root, true);
        // The content sits inside rlContainer so the empty tip can take its place there.
        mContentViewBinding = DataBindingUtil.inflate(inflater, getContentViewId(), mBaseViewBinding.rlContainer, true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments may be null when the fragment was created without any.
        initParams(getArguments());
        initView(view);
        loadData();
    }

    public B getContentViewBinding() {
        return mContentViewBinding;
    }

    public ViewDataBinding getTopbarViewBinding() {
        return mTopbarViewBinding;
    }

    public void Toast(String msg) {
        ToastUtil.Toast(mActivity, msg);
    }

    /**
     * Shows the tip first so that mEmptyView exists before its text is set.
     */
    public void setEmptyTip(String tip) {
        showEmptyView();
        mEmptyView.setText(tip);
    }

    /** Hides the content and shows the empty tip in its place. */
    public void showEmptyView() {
        // The tip is created on first use for this view and then reused.
        if (mEmptyView == null) {
            mEmptyView = new TextView(mActivity);
            mEmptyView.setText("暂无数据");
            mEmptyView.setGravity(Gravity.CENTER);
            mBaseViewBinding.rlContainer.addView(mEmptyView, -1, -1);
        }
        mEmptyView.setVisibility(View.VISIBLE);
        if (mContentViewBinding != null) mContentViewBinding.getRoot().setVisibility(View.GONE);
    }

    public void showContentView() {
        if (mEmptyView != null) mEmptyView.setVisibility(View.GONE);
        if (mContentViewBinding != null) mContentViewBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The host's own checkPermisssion and onRequestPermissionsResult handle the request and run
     * the listener; a host that is not a YsDataBindingActivity throws ClassCastException.
     */
    public void checkPermisssion(Activity activity, String[] permissions, YsDataBindingActivity.OnPMSelectListener listener) {
        ((YsDataBindingActivity) activity).checkPermisssion(activity, permissions, listener);
    }

    public UserDataBean.ListBean getCurrentListBean() {
        return SharedPrefsUserInfo.getInstance().getCurrentSemester();
    }

    public void saveCurrentSemester(UserDataBean.ListBean semester) {
        SharedPrefsUserInfo.getInstance().saveCurrentSemester(new Gson().toJson(semester));
    }
}
