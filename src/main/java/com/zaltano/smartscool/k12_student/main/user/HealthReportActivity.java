/*
 * Shows a health reporting web page in a WebView, using the layout shared with the privacy policy
 * screen, under a top bar with a back button and a title. The page loads only when the application
 * holds a non-empty user id string, which is appended as the userId query parameter. Otherwise the
 * WebView stays blank.
 */
package com.zaltano.smartscool.k12_student.main.user;

import android.os.Bundle;

import com.MyApplication;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.PrivacyPolicyBinding;

public class HealthReportActivity extends YsDataBindingActivity<PrivacyPolicyBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "疫情健康上报");
        WebView webView = getContentViewBinding().webView;
        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage, script-opened windows and universal access from file URLs are
        // all set before loadUrl, so the page has them from its first script.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        if (MyApplication.getInstance().getUserIdString() != null && !MyApplication.getInstance().getUserIdString().isEmpty()) {
            webView.loadUrl("https://k12api.schoolapp.example/user/healthReport?userId=" + MyApplication.getInstance().getUserIdString());
            LogUtil.e("https://k12api.schoolapp.example/user/healthReport?userId=" + MyApplication.getInstance().getUserIdString());
        }
    }

    @Override
    public void loadData() {

    }
}
