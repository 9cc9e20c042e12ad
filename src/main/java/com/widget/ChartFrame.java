/*
 * A FrameLayout that stacks a given chart view and an empty-data text, both filling the frame.
 * Subclasses pass the chart in their constructor, and callers switch between the two with
 * showEmptyView and showContentView.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A chart with a "暂无数据" view in its place when it has no data. */
abstract class ChartFrame extends FrameLayout {
    private final View chart;
    private final TextView emptyView;

    ChartFrame(Context context, AttributeSet attrs, View chart) {
        super(context, attrs);
        this.chart = chart;
        // The chart is added first and the text second, so the text lies on top. It starts GONE,
        // so a new frame shows the chart until showEmptyView is called.
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(0xFF999999);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each method sets both views, so exactly one of them is visible afterwards.
     */
    public void showEmptyView() {
        chart.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    public void showContentView() {
        chart.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
    }
}
