/*
 * Loads the "url" intent extra into the web view of the privacy-policy layout, under topbar_menu
 * with a back arrow and, when the "title" extra is non-empty, that title. initView enables
 * JavaScript and DOM storage. The base class runs initView before loadData, so the page loads with
 * both settings on.
 */
package com.zaltano.acc369common.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebSettings;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.bar.TopbarMenu;

import app.databinding.PrivacyPolicyBinding;

/** Shows the web page of the "url" extra under the "title" extra. */
public class YsAnalysisWebView extends YsDataBindingActivity<PrivacyPolicyBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Nothing is read here; initView and loadData read the intent directly.
     */
    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        String title = getIntent().getStringExtra("title");
        // An empty or missing title keeps whatever text the bar's layout has.
        if (!TextUtils.isEmpty(title)) TopbarMenu.setTitle(mActivity, title);
        WebSettings settings = getContentViewBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    @Override
    public void loadData() {
        getContentViewBinding().webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
