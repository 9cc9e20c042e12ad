/*
 * Builds a two-part table in code: a left RecyclerView, and a right RecyclerView inside a
 * HorizontalScrollView, placed side by side in a horizontal LinearLayout, with an empty-state
 * TextView stacked over them in the same FrameLayout. buildFormView shows the table and gives each
 * list its adapter; showNoData hides the table and shows the message. Neither list takes part in a
 * parent's nested scrolling.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A table: a fixed first column and the other columns scrolling sideways, or "暂无数据". */
public class FormListView extends FrameLayout {
    private final LinearLayout table;
    private final RecyclerView leftList, rightList;
    private final TextView emptyView;

    public FormListView(Context context) {
        this(context, null);
    }

    public FormListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        table = new LinearLayout(context);
        leftList = new RecyclerView(context);
        leftList.setLayoutManager(new LinearLayoutManager(context));
        leftList.setNestedScrollingEnabled(false);
        table.addView(leftList, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        rightList = new RecyclerView(context);
        rightList.setLayoutManager(new LinearLayoutManager(context));
        rightList.setNestedScrollingEnabled(false);
        scroll.addView(rightList, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the scroll area all the width left after the left column's
        // wrap_content width, e.g. a 360 px view with a 100 px left column leaves 260 px, and
        // wider right content scrolls sideways inside it.
        table.addView(scroll, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(table, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(0xFF999999);
        emptyView.setGravity(Gravity.CENTER);
        // The 80 dp minimum height is converted to pixels, e.g. density 2.0 gives 160 px.
        emptyView.setMinHeight((int) (80 * getResources().getDisplayMetrics().density));
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Also undoes showNoData, so the same view can switch back and forth; each call replaces both
     * adapters.
     */
    public void buildFormView(NoRelateLeftAdapter left, ExamAnalysisFormRightAdapter right) {
        table.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        leftList.setAdapter(left);
        rightList.setAdapter(right);
    }

    public void showNoData() {
        table.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }
}
