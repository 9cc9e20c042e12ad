/*
 * Fills an array of fourteen views from the inflated root via ViewDataBinding's mapBindings,
 * passes them to the base constructor, then attaches text watchers to the account and password
 * fields. setVariable routes the two variable ids to setClick and setLoginInfo, which apply their
 * values to the views at once. Because the watchers copy each edit back into the current login
 * info, a rebind has nothing to write and only clears the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.localbean.LoginInfoBean;
import com.zaltano.smartscool.k12_student.R;

/**
 * Binds R.layout.activity_login_layout: finds the views by id and hands them to
 * ActivityLoginLayoutBinding; the click listener is the login button's, and the account and password
 * fields write into the login info (two-way).
 */
public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the array indexes the private constructor reads; index 0 is the root,
        // which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rl_account, 2);
        sViewsWithIds.put(R.id.ll_account, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.view_delete_accout, 5);
        sViewsWithIds.put(R.id.ll_password, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.view_hide_psw, 8);
        sViewsWithIds.put(R.id.tv_fill_pwd, 9);
        sViewsWithIds.put(R.id.bt_login, 10);
        sViewsWithIds.put(R.id.cb_agreement, 11);
        sViewsWithIds.put(R.id.tv_user_agreement, 12);
        sViewsWithIds.put(R.id.tv_privacy_policy, 13);
        sViewsWithIds.put(R.id.tv_ip, 14);
    }

    public ActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the array: the root at index 0 plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The watchers are attached before any login info is set. As a result, the text written by
        // the first setLoginInfo already flows back through them into the bean.
        etAccount.addTextChangedListener(watcher(true));
        etPassword.addTextChangedListener(watcher(false));
        invalidateAll();
    }

    private android.text.TextWatcher watcher(boolean account) {
        return new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Reads mLoginInfo at edit time rather than capturing it, so each edit goes to
            // whichever bean is set now. The flag picks the name setter for the account field and
            // the password setter otherwise.
            public void afterTextChanged(android.text.Editable s) {
                if (mLoginInfo != null && account) {
                    mLoginInfo.setName(s.toString());
                } else if (mLoginInfo != null) {
                    mLoginInfo.setPassword(s.toString());
                }
            }
        };
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From the constructor, this replaces the all-ones value set by the field initializer
            // with one bit and schedules a rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (10 == variableId) {
            setClick((OnClickListener) variable);
        } else if (75 == variableId) {
            setLoginInfo((LoginInfoBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable OnClickListener click) {
        this.mClick = click;
        // Only the login button gets the listener; a null listener removes its click handler.
        btLogin.setOnClickListener(click);
    }

    @Override
    public void setLoginInfo(@Nullable LoginInfoBean loginInfo) {
        // Assigned before setText. The watchers fired by setText then write the same values into
        // this bean rather than the previous one.
        this.mLoginInfo = loginInfo;
        if (loginInfo != null) {
            etAccount.setText(loginInfo.getName());
            etPassword.setText(loginInfo.getPassword());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Views are updated directly in the setters, so a rebind only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
