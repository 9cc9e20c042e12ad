/*
 * Declares the fourteen views of the login layout as final fields, filled once by the binding
 * implementation's constructor. It also declares two bindable variables, the click listener and
 * the login info. Each variable has an abstract setter; the implementation stores the value in the
 * protected field and applies it to the views directly.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.localbean.LoginInfoBean;

/** Typed handles to the views of R.layout.activity_login_layout. */
public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RelativeLayout rlAccount;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final ImageView viewDeleteAccout;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView viewHidePsw;
    @NonNull
    public final TextView tvFillPwd;
    @NonNull
    public final Button btLogin;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvIp;

    /**
     * Holds the last listener given to setClick; the implementation passes it only to the login
     * button.
     */
    @Bindable
    protected OnClickListener mClick;

    public abstract void setClick(@Nullable OnClickListener click);

    /**
     * The bean that the account and password fields are filled from and write back to. While it is
     * null, typing changes nothing stored.
     */
    @Bindable
    protected LoginInfoBean mLoginInfo;

    /**
     * A null value keeps the fields' current text but stops typed text from being copied anywhere.
     */
    public abstract void setLoginInfo(@Nullable LoginInfoBean loginInfo);

    /**
     * The views arrive already found and cast, in layout order. localFieldCount passes through to
     * ViewDataBinding, and the implementation gives 0 because it observes no fields.
     */
    protected ActivityLoginLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, RelativeLayout rlAccount, LinearLayout llAccount, EditText etAccount, ImageView viewDeleteAccout, LinearLayout llPassword, EditText etPassword, ImageView viewHidePsw, TextView tvFillPwd, Button btLogin, CheckBox cbAgreement, TextView tvUserAgreement, TextView tvPrivacyPolicy, TextView tvIp) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.rlAccount = rlAccount;
        this.llAccount = llAccount;
        this.etAccount = etAccount;
        this.viewDeleteAccout = viewDeleteAccout;
        this.llPassword = llPassword;
        this.etPassword = etPassword;
        this.viewHidePsw = viewHidePsw;
        this.tvFillPwd = tvFillPwd;
        this.btLogin = btLogin;
        this.cbAgreement = cbAgreement;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvIp = tvIp;
    }
}
