/*
 * A vertical layout with a header row (number text, then a state text) above a WebView that fills
 * the width and wraps its height. The three views are public, so the code using it fills in the
 * number, the content and whether the state shows.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One child question of a composite question: its number, an "订正" mark and its content. */
public class ChildQuestionView extends LinearLayout {
    public TextView mTvNum;
    public TextView mTvState;
    public WebView mWebView;

    public ChildQuestionView(Context context) {
        this(context, null);
    }

    public ChildQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        mTvNum = new TextView(context);
        mTvNum.setTextColor(0xFF333333);
        header.addView(mTvNum);
        mTvState = new TextView(context);
        // The state text is fixed. Only its visibility can mark a question as corrected or not.
        mTvState.setText("已订正");
        mTvState.setTextColor(0xFF26B349);
        // Eight dp converted to pixels, for example 16 px at density 2. This keeps the state text
        // apart from the number.
        mTvState.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        header.addView(mTvState);
        addView(header);
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
