/*
 * Base activity that builds each screen in code and runs a fixed start-up order. It registers the
 * activity on ActivityStack, builds the view, then calls initParams with the intent extras,
 * initView and loadData, so subclasses can use their bindings from initParams on. The view is a
 * vertical LinearLayout holding the optional top bar and base_view, whose rlContainer holds the
 * content layout; an empty-tip TextView can take the content's place. It also offers helpers for
 * toasts, window alpha, the keyboard, login data, semesters and a selection dialog, plus a
 * permission flow whose listener is kept until the system answers.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.PermissionUtil;

import java.util.List;

/**
 * Base of the app's screens: an optional top bar (getTopbarViewId, 0 for none) over the content
 * layout (getContentViewId), bound with data binding; then initParams, initView and loadData.
 */
public abstract class YsDataBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Request code of checkPermisssion, kept apart from PermissionUtil.REQUEST_CODE, which is
     * forwarded to fragments.
     */
    private static final int PERMISSION_REQUEST = 0x505;
    /**
     * Both refer to this activity and are set at construction, before onCreate.
     */
    protected Activity mActivity = this;
    protected Context mContext = this;
    protected BaseViewBinding mBaseViewBinding;
    private ViewDataBinding mTopbarViewBinding;
    private B mContentViewBinding;
    private TextView mEmptyView;
    /**
     * Listener waiting for the answer to the last checkPermisssion request; each new request
     * replaces it.
     */
    private OnPMSelectListener mPMSelectListener;

    public interface OnPMSelectListener {
        void onPMGranted();
    }

    public abstract int getContentViewId();

    public abstract int getTopbarViewId();

    public abstract void initParams(Bundle bundle);

    public abstract void initView();

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed here and popped in onDestroy, so the stack holds the screens between creation and
        // destruction.
        ActivityStack.getScreenManager().pushActivity(this);
        // Must run before initParams, initView and loadData, since they read the bindings created
        // here.
        setContentView();
        initParams(getIntent().getExtras());
        initView();
        loadData();
    }

    /** Builds the screen: the top bar, then the content in the base view's container. */
    public void setContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 0 means no top bar, and getTopbarViewBinding then returns null.
        if (getTopbarViewId() != 0) {
            mTopbarViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopbarViewId(), root, true);
        }
        mBaseViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_view, root, true);
        // The content goes inside base_view's rlContainer, not directly in root, so the empty tip
        // can later be added to the same container.
        mContentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentViewId(), mBaseViewBinding.rlContainer, true);
        // Root becomes the window content only once all three layouts are already in it.
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getScreenManager().popActivity(this);
    }

    public B getContentViewBinding() {
        return mContentViewBinding;
    }

    public BaseViewBinding getRootViewBinding() {
        return mBaseViewBinding;
    }

    public ViewDataBinding getTopbarViewBinding() {
        return mTopbarViewBinding;
    }

    public void Toast(String msg) {
        ToastUtil.Toast(this, msg);
    }

    public void Toast(String msg, boolean longTime) {
        android.widget.Toast.makeText(this, msg, longTime ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Hides the content and shows the empty tip in its place. */
    public void showEmptyView() {
        // The empty tip is created on first use and added to fill the container; later calls reuse
        // it.
        if (mEmptyView == null) {
            mEmptyView = new TextView(this);
            mEmptyView.setText("暂无数据");
            mEmptyView.setGravity(android.view.Gravity.CENTER);
            mBaseViewBinding.rlContainer.addView(mEmptyView, -1, -1);
        }
        mEmptyView.setVisibility(View.VISIBLE);
        // The content is set to GONE so the tip alone fills the container.
        if (mContentViewBinding != null) mContentViewBinding.getRoot().setVisibility(View.GONE);
    }

    public void showContentView() {
        if (mEmptyView != null) mEmptyView.setVisibility(View.GONE);
        if (mContentViewBinding != null) mContentViewBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /** Dims the window behind a popup: 1 is clear. */
    public void backgroundAlpha(float alpha) {
        // The value becomes the alpha of the whole window, for example 0.5 for half transparent.
        // Writing the attributes back with setAttributes is what applies the change.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Alternative spelling that forwards to backgroundAlpha, as does setBackgroundAlpha.
     */
    public void backGroundAlpha(float alpha) {
        backgroundAlpha(alpha);
    }

    public void setBackgroundAlpha(float alpha) {
        backgroundAlpha(alpha);
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // The keyboard is hidden only when some view has focus, because its window token is
        // needed.
        if (view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Forgets the logged-in user, as on logout. */
    public void clearLoginData() {
        // Clears the stored user first, then the in-memory user and id; the token is set to an
        // empty string, not null.
        SharedPrefsUserInfo.getInstance().clearUserInfo();
        MyApplication.getInstance().setUserDataBean(null);
        MyApplication.getInstance().setUserId(null);
        MyApplication.getInstance().setToken("");
    }

    public String getClassId() {
        return MyApplication.getInstance().getClassId();
    }

    public UserDataBean.ListBean getCurrentListBean() {
        return SharedPrefsUserInfo.getInstance().getCurrentSemester();
    }

    public void saveCurrentSemester(UserDataBean.ListBean semester) {
        // The semester is stored as its Gson JSON string.
        SharedPrefsUserInfo.getInstance().saveCurrentSemester(new Gson().toJson(semester));
    }

    public void showDialog(List<String> names, SelectDialog.SelectDialogListener listener, int textColor) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        dialog.setTextColor(textColor);
        dialog.show();
    }

    /** Runs the listener once the permissions are granted, asking for them first when needed. */
    public void checkPermisssion(Activity activity, String[] permissions, OnPMSelectListener listener) {
        // Stops at the first permission not yet granted and requests the whole array again, not
        // just the missing ones. For example, with camera granted and storage denied, both are
        // requested, and the listener runs later from onRequestPermissionsResult.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                mPMSelectListener = listener;
                ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        // Reached only when every permission is already granted; the listener then runs at once
        // and is not stored.
        listener.onPMGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.REQUEST_CODE) { // a page fragment asked through this screen (PermissionUtil): it hears the answer
            // Every fragment in the manager gets the result, whichever one asked.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        // Only answers to this class's own request are handled. A stored listener is required, and
        // an empty result array, as when the request is interrupted, runs nothing.
        if (requestCode != PERMISSION_REQUEST || mPMSelectListener == null || grantResults.length == 0) return;
        // A single denied permission shows the no-permission toast and skips the listener, which
        // stays stored.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast("没有权限");
                return;
            }
        }
        mPMSelectListener.onPMGranted();
    }
}
