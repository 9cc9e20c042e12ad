/*
 * Shows a fixed web page about eye-protection settings in the WebView of the privacy-policy
 * layout, under a top bar with a back button and a title. The page is loaded once in initView,
 * while initParams and loadData do nothing.
 */
package com.zaltano.smartscool.k12_student.user;

import android.os.Bundle;

import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.PrivacyPolicyBinding;

public class EyeProtectionActivity extends YsDataBindingActivity<PrivacyPolicyBinding> {
    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "护眼模式设置");
        //规定webview加载的url
        String url = "http://s.example/static/privacy/eye_protect_android.html?20191223";
        getContentViewBinding().webView.loadUrl(url);
    }

    @Override
    public void loadData() {

    }
}
