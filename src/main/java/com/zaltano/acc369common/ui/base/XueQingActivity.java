package com.zaltano.acc369common.ui.base;

import android.os.Bundle;

/** A learning-situation (学情) web page: "baseUrl", titled "title" when "showTitle". */
public class XueQingActivity extends YsAnalysisWebView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("baseUrl"));
        if (!getIntent().getBooleanExtra("showTitle", false)) {
            getIntent().removeExtra("title");
        }
        super.onCreate(savedInstanceState);
    }
}
