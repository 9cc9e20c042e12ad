/*
 * Draws one bar per TwoLevelData, scaled by its first entry's totalScore against the largest such
 * value, with that entry's totalScoreStr above the bar and indexName below. The bars sit in equal
 * slots along the x axis. onDraw and onTouchEvent share left() and barSlot(), so a tap finds the
 * slot under it and reports that index and item. An item marked isMyLocation gets its own colour
 * while showIndicate is true.
 */
package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A bar chart: one bar per x point (its first series value), y label and x label at the axes. */
public class VerticalBarView extends View {
    public interface OnVerticalBarClick {
        void VerticalBarClick(int who, TwoLevelData data);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<TwoLevelData> data = new ArrayList<>();
    private OnVerticalBarClick listener;
    private String yLabel = "", xLabel = "";
    /**
     * Package-private; when false, every bar uses the same colour.
     */
    boolean showIndicate = true;

    public VerticalBarView(Context context) {
        this(context, null);
    }

    public VerticalBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<TwoLevelData> data, OnVerticalBarClick listener, String yLabel, String xLabel) {
        // A null list becomes empty; a non-null list is kept as the same object, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        this.listener = listener;
        this.yLabel = yLabel;
        this.xLabel = xLabel;
        invalidate();
    }

    private float left() {
        return paint.getTextSize() * 3;
    }

    private float barSlot() {
        // The slot width is the width minus the left margin and a two-text-size right margin,
        // divided by the bar count, e.g. (1000 - 108 - 72) / 4 = 205.
        return data.isEmpty() ? 0 : (getWidth() - left() - paint.getTextSize() * 2) / data.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only two text heights are kept above the plot, as there is no legend row.
        float t = paint.getTextSize(), left = left(), bottom = getHeight() - t * 2, top = t * 2;
        paint.setColor(0xFF999999);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, getWidth() - t, bottom, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(yLabel, 0, t, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(xLabel, getWidth(), getHeight() - t / 2, paint);
        // max starts at 0, so data with no positive value draws every bar at zero height.
        double max = 0;
        for (TwoLevelData d : data) {
            max = Math.max(max, value(d));
        }
        float slot = barSlot();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.size(); i++) {
            TwoLevelData d = data.get(i);
            // The bar is centred in its slot and half as wide, e.g. slot 205 and i = 1 give cx =
            // 108 + 307.5 = 415.5 and a bar from 364.25 to 466.75.
            float cx = left + slot * (i + 0.5f);
            // For example, value 60, max 80 and a 400 px plot height give a 300 px bar.
            float h = max > 0 ? (float) (value(d) / max * (bottom - top)) : 0;
            paint.setColor(d.isMyLocation && showIndicate ? 0xFFFF7D4A : 0xFF26B349);
            canvas.drawRect(cx - slot / 4, bottom - h, cx + slot / 4, bottom, paint);
            paint.setColor(0xFF333333);
            canvas.drawText(d.indexName == null ? "" : d.indexName, cx, bottom + t * 1.2f, paint);
            if (d.dataStatVoList != null && !d.dataStatVoList.isEmpty()) {
                // String.valueOf shows "null" when totalScoreStr is null; the text sits t/3 above
                // the bar top.
                canvas.drawText(String.valueOf(d.dataStatVoList.get(0).totalScoreStr), cx, bottom - h - t / 3, paint);
            }
        }
    }

    private static double value(TwoLevelData d) {
        // A missing or empty list counts as 0, for both the scale and the bar height.
        return d.dataStatVoList == null || d.dataStatVoList.isEmpty() ? 0 : d.dataStatVoList.get(0).totalScore;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && !data.isEmpty()) {
            // floor picks the slot the tap falls in, e.g. left 108, slot 205 and x 300 give
            // floor(0.94) = 0; taps left of the axis give a negative index and are ignored.
            int i = (int) Math.floor((event.getX() - left()) / barSlot());
            if (i >= 0 && i < data.size()) {
                listener.VerticalBarClick(i, data.get(i));
            }
        }
        // Returning true for every event keeps the view receiving the gesture through to
        // ACTION_UP.
        return true;
    }
}
