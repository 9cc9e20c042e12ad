/*
 * Shows a page in an in-app WebView, using the URL and an optional title taken from the launching
 * Intent. The page's script gets a bridge named "android" whose pushSwitch method opens
 * PushCloseSwichActivity.
 */
package com.zaltano.smartscool.k12_student.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.push.PushCloseSwichActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.PrivacyPolicyBinding;

public class PrivacyPolicyActivity extends YsDataBindingActivity<PrivacyPolicyBinding> {
    private WebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle arguments) {

    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        // This is the default title; a non-empty "title" extra replaces it on the next line.
        TopbarMenu.setTitle(mActivity, "用户协议与隐私政策");
        String title = getIntent().getStringExtra("title");
        // The "url" extra is not checked and is passed unchanged to loadUrl at the end of
        // initView.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(title)) TopbarMenu.setTitle(mActivity, title);
        PrivacyPolicyBinding privacyPolicyBinding = getContentViewBinding();

        webView = privacyPolicyBinding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Pages loaded here can call android.pushSwitch() from script to open the
        // push-notification switch screen.
        webView.addJavascriptInterface(new PushSwitchBridge(), "android");
        webView.loadUrl(url);
    }

    @Override
    public void loadData() {

    }

    public class PushSwitchBridge {
        /**
         * Without this annotation the method cannot be called from page script.
         */
        @JavascriptInterface
        public void pushSwitch() {
            startActivity(new Intent(mActivity, PushCloseSwichActivity.class));
        }
    }

}
