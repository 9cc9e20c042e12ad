/*
 * A FrameLayout holding a full-size RecyclerView with a full-size status TextView over it; the
 * show methods switch between the list and the message. showEmptyView and showErrorView share the
 * one TextView and differ only in its text. The other public methods pass straight through to the
 * inner RecyclerView, so callers can set it up like a plain one, and getRecyclerView exposes it
 * for anything else.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an empty and an error view over it: shows the list, "暂无数据" or "加载失败".
 */
public class MultipleStatusRecycleRecylerview extends FrameLayout {
    private final RecyclerView recyclerView;
    private final TextView statusView;

    public MultipleStatusRecycleRecylerview(Context context) {
        this(context, null);
    }

    public MultipleStatusRecycleRecylerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        // 15 is taken in sp, the unit TextView.setTextSize(float) uses.
        statusView.setTextSize(15);
        statusView.setTextColor(0xFF999999);
        statusView.setVisibility(GONE);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void showContentView() {
        recyclerView.setVisibility(VISIBLE);
        statusView.setVisibility(GONE);
    }

    public void showEmptyView() {
        showStatus("暂无数据");
    }

    public void showErrorView() {
        showStatus("加载失败");
    }

    /**
     * Hiding the list leaves its adapter and contents in place, so showContentView brings them
     * back unchanged.
     */
    private void showStatus(String text) {
        statusView.setText(text);
        statusView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Setting an adapter does not change the shown state; after an empty or error view,
     * showContentView must be called to reveal the list.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    /**
     * Passes the setting on to the inner list as well as the frame, since the list is what
     * scrolls.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }
}
