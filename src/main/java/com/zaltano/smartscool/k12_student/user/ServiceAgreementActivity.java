/*
 * Shown as a consent screen that must be accepted before moving on to login. The user has to tick
 * the checkbox, or tap the content area, before the agree button proceeds. Agreeing saves the
 * first-in flag as false, starts LoginActivity and finishes this screen; without a tick the
 * content shakes instead. Two underlined texts open PrivacyPolicyActivity with a title and URL
 * chosen from the APP_TYPE metadata value. Disagreeing asks for confirmation before leaving
 * through ActivityStack.
 */
package com.zaltano.smartscool.k12_student.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.ActivityServiceAgreementBinding;

public class ServiceAgreementActivity extends YsDataBindingActivity<ActivityServiceAgreementBinding> {


    @Override
    public int getContentViewId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public int getTopbarViewId() {
        // Returns 0, where the other screens here return the topbar_menu layout.
        return 0;
    }

    @Override
    public void initParams(Bundle arguments) {

    }

    @Override
    public void initView() {
        Button disagreeButton = getContentViewBinding().disagreeButton;
        Button agreeButton = getContentViewBinding().agreeButton;
        CheckBox agreeCheckBox = getContentViewBinding().agreeCheckBox;
        LinearLayout contentLayout = getContentViewBinding().contentLayout;

        // APP_TYPE is read from the metadata with double quotes stripped. Only the values "wzk12t"
        // and "wzk12s" swap the divider drawable and the agreement title, and each click handler
        // below reads the value again.
        String appType = AppUtil.getMetaDataValue(this, "APP_TYPE").replaceAll("\"", "");
        if (!TextUtils.isEmpty(appType) && (appType.equals("wzk12t") || appType.equals("wzk12s"))) {
            getContentViewBinding().divider.setBackground(getResources().getDrawable(AppUtil.getIconId(this)));
            getContentViewBinding().confirmText.setText("《智慧校园软件用户服务协议》");
        }
        // Underlined so the text reads as a link; tapping it opens the user agreement.
        getContentViewBinding().confirmText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent userAgreementIntent = new Intent(mActivity, PrivacyPolicyActivity.class);
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                userAgreementIntent.putExtra("title", "用户协议");
                // The same two app types get one bundled asset page; every other type gets a
                // different bundled page.
                if (!TextUtils.isEmpty(appType) && (appType.equals("wzk12t") || appType.equals("wzk12s"))) {
                    userAgreementIntent.putExtra("url", "file:///android_asset/paper/user_agreement.htm");
                } else {
                    userAgreementIntent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                }
                startActivity(userAgreementIntent);
            }
        });
        // Underlined like the agreement text; tapping it opens the privacy policy.
        getContentViewBinding().bodyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().bodyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent privacyPolicyIntent = new Intent(mActivity, PrivacyPolicyActivity.class);
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                privacyPolicyIntent.putExtra("title", "隐私政策");
                // The two app types load a bundled asset page; all other types load a remote page.
                if (!TextUtils.isEmpty(appType) && (appType.equals("wzk12t") || appType.equals("wzk12s"))) {
                    privacyPolicyIntent.putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
                } else {
                    privacyPolicyIntent.putExtra("url", "https://s.school.example/static/privacy_policy_ykt.htm");
                }
                startActivity(privacyPolicyIntent);
            }
        });
        // Tapping anywhere in the content area flips the checkbox, just as tapping the box itself
        // does.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = agreeCheckBox.isChecked();
                agreeCheckBox.setChecked(!isChecked);
            }
        });
        // On ink screens the disagree text is drawn in black and the agree button gets a different
        // background drawable.
        if (ParamsKey.IS_INK_SCREEN) {
            getContentViewBinding().disagreeButton.setTextColor(Color.BLACK);
            getContentViewBinding().agreeButton.setBackground(getResources().getDrawable(R.drawable.btn_shape_normal_msp));
        }

        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "取消授权将退出本应用，是否确认退出？";
                // The left "确定" button confirms leaving, and the right "取消" button only dismisses
                // the dialog; "exitConfirm" is passed as the dialog's tag.
                DialogFactory.openTwoButtonDialog(mActivity,
                        text, "确定", "取消", new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        // Confirming calls popAllActivityExceptOne with no argument; the dialog
                        // itself is not dismissed here.
                        ActivityStack.getScreenManager().popAllActivityExceptOne();
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "exitConfirm");
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeCheckBox.isChecked()) {
                    // The flag is saved before LoginActivity starts, and finish removes this
                    // screen, so going back from login does not return here.
                    SharedPrefsWelcome.getInstance().saveIsFirstIn(false);
                    startActivity(new Intent(mActivity,
                            LoginActivity.class));
                    finish();
                } else {
                    // With the box unticked, the shake on the content area is the only feedback;
                    // nothing is saved.
                    Animation shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
                    contentLayout.startAnimation(shake);
                }
            }
        });
    }

    @Override
    public void loadData() {

    }
}
