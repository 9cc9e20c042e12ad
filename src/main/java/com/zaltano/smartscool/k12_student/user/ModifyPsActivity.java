/*
 * Lets a logged-in user change their password and sends the result back through the presenter.
 * Three text fields share one watcher that enables the submit button only while all three hold
 * non-blank text. Tapping submit runs local checks on the new password, hashes both passwords and
 * passes them to LoginPresent.modify. The presenter answers through the BaseView callbacks. On the
 * success status the login data is cleared and LoginActivity is started as the only remaining
 * screen; known error statuses clear the old-password field. Three eye icons each switch one field
 * between masked and plain text.
 */
package com.zaltano.smartscool.k12_student.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.httpservice.UserService;
import com.presenter.LoginPresent;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityModifyPasswordLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.CheckUtil;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.smartscool.k12_student.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPsActivity extends YsMvpBindingActivity<LoginPresent, ActivityModifyPasswordLayoutBinding> implements View.OnClickListener, BaseView<String> {

    /**
     * Public field assigned from the data binding in initView, so it is null until initView has
     * run.
     */
    public EditText oldPwEdit;
    public EditText newPwEdit;
    public EditText confirmPwEdit;
    public Button modifyButton;

    /**
     * Eye icons: the selected state of each icon tracks whether its matching field is currently
     * shown as plain text.
     */
    private ImageView hidePswView, hideOldPswView, hidePsw2View;

    /**
     * 判断是否填写修改原始密码和新密码属性
     */
    private boolean hasAllInputs() {

        // Because of the trim, a field holding only spaces counts as empty, so the modify button
        // stays disabled.
        if (oldPwEdit.getText().toString().trim().isEmpty()) return false;

        if (newPwEdit.getText().toString().trim().isEmpty()) return false;

        if (confirmPwEdit.getText().toString().trim().isEmpty()) return false;

        return true;
    }

    /**
     * 提交密码修改
     */
    private void submitModify(String newPassword, String oldPassword, String sha1NewPassword) {
        // The argument order is user id, old password, hashed new password, plain new password;
        // onClick passes the already-hashed old password into the oldPassword slot.
        UserService.ModifyRequestBean bean = new UserService.ModifyRequestBean(MyApplication.getInstance().getUserIdString(), oldPassword, sha1NewPassword, newPassword);
        // The reply comes back through onSuccess, onError or onNoData, which only reach this
        // screen once initParams has attached it to the presenter.
        mPresent.modify(bean);
    }

    @Override
    public void onSuccess(String result) {
        try {
            // A body that is not JSON, or one without a "status" key, throws JSONException; it is
            // only printed, so the user sees no toast in that case.
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (status.equals("M1000")) { // 修改成功
                Toast("修改成功,请重新登录");
                clearLoginData();
                startActivity(new Intent(ModifyPsActivity.this, LoginActivity.class));
                // This runs after LoginActivity has been started, so the new login screen is kept
                // while every other activity on the stack is popped.
                ActivityStack.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
            } else if (status.equals("E1002")) { // 原始密码错误
                Toast("原始密码错误，修改失败");
                // Clearing the field also fires the watcher, which disables the modify button
                // until the old password is typed again.
                oldPwEdit.setText("");
            } else if (status.equals("E1005") || status.equals("E1004")) { // 原始密码输错多次，账号被锁定
                Toast("原始密码输错多次，账号被锁定，5分钟后重试");
                oldPwEdit.setText("");
            } else {
                // Any status other than the four handled codes falls through to this generic
                // message.
                Toast("系统异常");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public LoginPresent providePresent() {
        return new LoginPresent(this);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_modify_password_layout;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // The presenter needs this view attached before modify is called, because its results are
        // delivered through the BaseView methods.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {

        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "修改密码");

        // Sets the layout's click variable to this activity; the modify button gets no listener in
        // code here, unlike the three eye icons.
        getContentViewBinding().setClick(this);
        oldPwEdit = getContentViewBinding().before;
        newPwEdit = getContentViewBinding().now;
        confirmPwEdit = getContentViewBinding().newPwConfirm;
        modifyButton = getContentViewBinding().btModify;

        hideOldPswView = getContentViewBinding().viewHideOldpsw;
        hidePswView = getContentViewBinding().viewHidePsw;
        hidePsw2View = getContentViewBinding().viewHidePsw2;

        hideOldPswView.setOnClickListener(this);
        hidePswView.setOnClickListener(this);
        hidePsw2View.setOnClickListener(this);

        // Each field gets its own watcher instance, but every watcher checks all three fields, so
        // an edit to any field re-evaluates the button.
        oldPwEdit.addTextChangedListener(new PasswordWatcher());
        newPwEdit.addTextChangedListener(new PasswordWatcher());
        confirmPwEdit.addTextChangedListener(new PasswordWatcher());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_modify:
                // Values are trimmed, so leading and trailing spaces are dropped before validation
                // and hashing.
                final String oldPassword = oldPwEdit.getText().toString().trim();
                final String newPassword = newPwEdit.getText().toString().trim();
                String newPassword2 = confirmPwEdit.getText().toString().trim();

                // Length limits are inclusive on the trimmed new password: 7 characters is
                // rejected, 8 and 16 are accepted, and 17 is rejected.
                if (newPassword.length() < 8) {
                    Toast("密码长度不能小于8位");
                    return;
                }

                if (newPassword.length() > 16) {
                    Toast("密码长度不能大于16位");
                    return;
                }

                // The checks run in a fixed order and the first failure returns. For example, if
                // the new password equals the old one and the confirmation also differs, only the
                // duplicate message is shown.
                if (oldPassword.equals(newPassword)) {
                    Toast("新密码与原始密码重复");
                    return;
                }

                if (!newPassword.equals(newPassword2)) {
                    Toast("两次输入的密码不一致");
                    return;
                }

                // The composition rule itself lives in CheckUtil; the message asks for at least
                // two of the four character classes.
                if (!CheckUtil.checkPassword(newPassword)) {
                    Toast("密码必须包含大写字母、小写字母、数字和特殊符号中的两种", true);
                    return;
                }

                // Both passwords are hashed with sha1Base64; the plain new password is still
                // passed along to submitModify.
                final String sha1OldPassword = HashUtil.sha1Base64(oldPassword);
                final String sha1NewPassword = HashUtil.sha1Base64(newPassword);

                submitModify(newPassword, sha1OldPassword, sha1NewPassword);

                break;
            case R.id.view_hide_oldpsw:

                // Tapping flips the selection: an icon that was selected switches its field back
                // to masked input, and an unselected icon switches it to visible text.
                boolean current = hideOldPswView.isSelected();
                hideOldPswView.setSelected(!current);
                if (current) {
                    oldPwEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Moves the cursor to the end of the text after the input type has been
                    // changed.
                    oldPwEdit.setSelection(oldPwEdit.getText().length());
                } else {
                    oldPwEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    oldPwEdit.setSelection(oldPwEdit.getText().length());
                }
                break;
            case R.id.view_hide_psw:

                // Same toggle as the old-password icon, applied to the new-password field.
                boolean current1 = hidePswView.isSelected();
                hidePswView.setSelected(!current1);
                if (current1) {
                    newPwEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPwEdit.setSelection(newPwEdit.getText().length());
                } else {
                    newPwEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newPwEdit.setSelection(newPwEdit.getText().length());
                }
                break;
            case R.id.view_hide_psw2:

                // Same toggle again, applied to the confirmation field.
                boolean current2 = hidePsw2View.isSelected();
                hidePsw2View.setSelected(!current2);
                if (current2) {
                    confirmPwEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    confirmPwEdit.setSelection(confirmPwEdit.getText().length());
                } else {
                    confirmPwEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    confirmPwEdit.setSelection(confirmPwEdit.getText().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(boolean status, String errorMsg) {
        // Shows the presenter's message as given; the status flag is not used.
        Toast(errorMsg);
    }

    @Override
    public void onNoData(String noDataMessage) {
        Toast(noDataMessage);
    }

    public class PasswordWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-evaluated on every change in any of the three fields.
            if (hasAllInputs()) {
                modifyButton.setEnabled(true);
            } else {
                modifyButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // The watcher runs for all three fields, but this warning fires only while the
            // new-password field has focus and its trimmed length is exactly 16. It fires again on
            // each change that leaves the length at 16.
            if (newPwEdit.isFocused()) {
                if (newPwEdit.getText().toString().trim().length() == 16) {
                    ToastUtil.ToastCustom(mActivity, "最多只能设16位密码",
                            Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0);
                }
            }
        }
    }
}
