/*
 * Shows three inputs (phone, code and new password) and two buttons. One button asks LoginPresent
 * to send an SMS code; the other checks the password and asks for the reset. Both requests carry
 * their endpoint path as the tag, and getResponse tells them apart by that tag. The presenter
 * shows refusals and network errors as toasts, so this screen only hears successful answers.
 */
package com.k12_common;

import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.base.YsMvpBindingActivity;
import com.httpservice.UserService;
import com.presenter.LoginPresent;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CheckUtil;
import com.zaltano.framework.util.HashUtil;

/** Forgotten password: a code is sent to the bound phone, and with it a new password is set. */
public class ResetPasswordActivity extends YsMvpBindingActivity<LoginPresent, ViewDataBinding> {
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;

    @Override
    public LoginPresent providePresent() {
        return new LoginPresent(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "忘记密码");
        phoneEdit = findViewById(R.id.et_reset_phone);
        codeEdit = findViewById(R.id.et_reset_code);
        passwordEdit = findViewById(R.id.et_reset_password);
        // The phone is trimmed but not checked here, so an empty one goes to the server as it is.
        findViewById(R.id.btn_reset_send_code).setOnClickListener(v ->
                mPresent.sendSMS("user/sendSMS", new UserService.BindMyMobile(phoneEdit.getText().toString().trim())));
        findViewById(R.id.btn_reset).setOnClickListener(v -> reset());
    }

    private void reset() {
        String password = passwordEdit.getText().toString().trim();
        // Length is checked before content. For example "abc" (3 characters) gets the length
        // message and never reaches CheckUtil.
        if (password.length() < 8 || password.length() > 16) {
            Toast("密码长度为8-16位");
        } else if (!CheckUtil.checkPassword(password)) {
            Toast("密码必须包含大写字母、小写字母、数字和特殊符号中的两种");
        } else {
            // Only the SHA-1 Base64 of the password leaves the device; the phone and code are sent
            // trimmed and unchecked.
            mPresent.resetPassword("user/resetPassword", new UserService.ResetPasswordBean(phoneEdit.getText().toString().trim(),
                    codeEdit.getText().toString().trim(), HashUtil.sha1Base64(password)));
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void getResponse(String tag, BaseResponse response) {
        // Any tag other than "user/sendSMS" counts as the reset, so a new request from this screen
        // needs its own branch before the else.
        if ("user/sendSMS".equals(tag)) {
            Toast("短信已发出，请注意查收");
        } else {
            Toast("密码已重置，请登录");
            finish();
        }
    }
}
