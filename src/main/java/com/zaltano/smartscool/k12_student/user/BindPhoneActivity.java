/*
 * Lets the user bind a new mobile number in two steps. One button sends an SMS code to the number
 * in codeInput, and the other submits that number with the code typed in phoneInput. Results come
 * back through getResponse, matched by the tag strings passed to the presenter. A successful SMS
 * request starts a 60-second countdown that keeps the SMS button disabled. A successful bind
 * returns the number to the caller and closes the screen.
 */
package com.zaltano.smartscool.k12_student.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.base.YsMvpBindingActivity;
import com.httpservice.UserService;
import com.presenter.LoginPresent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.ActivityBindPhoneBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindPhoneActivity extends YsMvpBindingActivity<LoginPresent, ActivityBindPhoneBinding> {
    /**
     * Created in initView, started only by a successful SMS response, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds shown on the button; it stays at 60 until the first tick and is reset to 60 when the
     * countdown ends, which the codeInput watcher relies on.
     */
    private int countdownSeconds = 60; // 初始倒计时60秒
    /**
     * Number already bound, read from the "phone" intent extra; null when the extra is absent.
     */
    private String currentPhone;

    public boolean isValidPhone(String phone) {
        // Requires exactly 11 digits, starting with 1 and followed by a character from the listed
        // set; e.g. 13812345678 matches, 12812345678 does not.
        String regex = "^[1][3,4,5,7,8,9][0-9]{9}$"; // 手机号的正则表达式（中国大陆）
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_phone_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "绑定手机号");
        currentPhone = getIntent().getStringExtra("phone");
        // 60 * 1000 ms in total with one tick each 1000 ms; each tick shows the current count and
        // then decrements it, so the label reads 60, 59, ... while the button stays disabled.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                getContentViewBinding().confirmButton.setText(countdownSeconds + "秒后重试"); // 更新按钮文本
                getContentViewBinding().confirmButton.setEnabled(false);
                countdownSeconds--; // 减少计数器的值
            }

            @Override
            public void onFinish() {
                getContentViewBinding().confirmButton.setText("获取验证码"); // 恢复按钮文本
                getContentViewBinding().confirmButton.setEnabled(true);
                // Back to 60 so the codeInput watcher can enable the button again.
                countdownSeconds = 60; // 重置计时器的值
            }

        };
        getContentViewBinding().confirmButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String phoneNum = getContentViewBinding().codeInput.getText().toString().trim();
                // A null currentPhone never equals the input, so in that case the SMS is always
                // requested.
                if (phoneNum.equals(currentPhone)) {
                    Toast("该手机号与当前绑定的手机号相同");
                } else {
                    // The tag must match the case in getResponse that starts the countdown.
                    mPresent.sendSMS("user/sendSMS",
                            new UserService.BindMyMobile(phoneNum));
                }

            }
        });

        getContentViewBinding().getCodeButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String phoneNum = getContentViewBinding().codeInput.getText().toString().trim();
                String smsCode = getContentViewBinding().phoneInput.getText().toString().trim();
                // Sends the number from codeInput with the code from phoneInput; the tag is
                // matched in getResponse, which then finishes the screen.
                mPresent.bindMyMobile("user/bindMyMobile",
                        new UserService.BindMyMobile(phoneNum, smsCode));
            }
        });


        getContentViewBinding().codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneTxt = s.toString().trim();
                // Enabled only for a valid number while no countdown has ticked, so editing the
                // number mid-countdown cannot re-enable sending.
                getContentViewBinding().confirmButton.setEnabled(isValidPhone(phoneTxt) && countdownSeconds == 60);
                // Warns only once the input reaches full length, so partial input while typing
                // raises no toast.
                if (phoneTxt.length() == 11 && !isValidPhone(phoneTxt)) {
                    Toast("请输入正确的手机号码");
                }
            }
        });

        getContentViewBinding().phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneTxt = s.toString().trim();
                // The bind button needs at least 4 characters of code.
                getContentViewBinding().getCodeButton.setEnabled(phoneTxt != null && phoneTxt.length() >= 4);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating the button after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public LoginPresent providePresent() {
        return new LoginPresent(mActivity);
    }


    @Override
    public void getResponse(String tag, BaseResponse response) {
        switch (tag) {
            case "user/sendSMS":
                // Reset before start so each new countdown begins at 60.
                countdownSeconds = 60;
                countDownTimer.start();
                Toast("短信已发出，请注意查收");
                break;
            case "user/bindMyMobile":
                Toast("绑定成功");
                // The returned number is re-read from codeInput when the response arrives, not
                // taken from the value sent with the request.
                String phoneNum = getContentViewBinding().codeInput.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("phone", phoneNum);
                // Result code 600 with the "phone" extra lets the caller pick up the newly bound
                // number.
                setResult(600, intent);
                finish();
                break;
            default:
        }
    }
}
