/*
 * A bar chart drawn in onDraw from two inputs: setArr gives the y-axis labels, drawn from top to
 * bottom with a grid line each, and setmDatas gives one bar per item. Each bar's height is its
 * clamped value, coloured by thresholds, with the item's name under it. Both setters redraw. The x
 * positions come from left() and slot(), so onDraw and onTouchEvent agree on which column a tap
 * hits. The listener is told the index of the column tapped.
 */
package com.zaltano.framework.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaltano.acc369common.model.KnowledeAnalyse;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart of knowledge points' right rates (0..1): y axis labels from top to bottom (setArr),
 * one bar per point with its name below (cut with "…" when useEllipsis); a tap tells which bar.
 */
public class CustomBarView extends View {
    public interface OnBarViewClickListener {
        void onBarClick(int position);
    }

    /**
     * Read on each draw; set invalidate-free, so it applies from the next redraw.
     */
    public boolean useEllipsis;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Object[] arr = new Object[0];
    private List<KnowledeAnalyse> mDatas = new ArrayList<>();
    private OnBarViewClickListener listener;

    public CustomBarView(Context context) {
        this(context, null);
    }

    public CustomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11 sp, so the chart text follows the user's font size; left() and the top and bottom
        // margins scale with it.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setArr(Object[] arr) {
        this.arr = arr == null ? new Object[0] : arr;
        invalidate();
    }

    public void setmDatas(List<KnowledeAnalyse> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        invalidate();
    }

    public void setBarViewClickListener(OnBarViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Space for the y-axis labels: three text heights, 33 sp.
     */
    private float left() {
        return paint.getTextSize() * 3;
    }

    /**
     * Width of one column, with the bar in its middle half; zero with no data, which keeps the
     * touch handler from being used then.
     */
    private float slot() {
        return mDatas.isEmpty() ? 0 : (getWidth() - left()) / mDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The top margin is one text height and the bottom margin is two, leaving room for the
        // names under the bars.
        float t = paint.getTextSize(), left = left(), top = t, bottom = getHeight() - t * 2;
        paint.setColor(0xFF999999);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < arr.length; i++) {
            // Labels are evenly spaced: 5 labels on top 11 and bottom 211 sit at 11, 61, 111, 161
            // and 211. A single label sits on the bottom line.
            float y = arr.length == 1 ? bottom : top + (bottom - top) * i / (arr.length - 1);
            // Right-aligned just left of the plot; the baseline a third of a text height below the
            // line roughly centres the label on it.
            canvas.drawText(String.valueOf(arr[i]), left - t / 2, y + t / 3, paint);
            canvas.drawLine(left, y, getWidth(), y, paint);
        }
        float slot = slot();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mDatas.size(); i++) {
            KnowledeAnalyse item = mDatas.get(i);
            // Clamped to 0..1 so a value out of range cannot draw above the top label or below the
            // axis.
            double rate = Math.max(0, Math.min(1, item.getNumberValue()));
            float cx = left + slot * (i + 0.5f);
            // Green from 0.9, amber from 0.6, red below.
            paint.setColor(rate >= 0.9 ? 0xFF26B349 : rate >= 0.6 ? 0xFFFFB300 : 0xFFF76363);
            canvas.drawRect(cx - slot / 4, (float) (bottom - rate * (bottom - top)), cx + slot / 4, bottom, paint);
            paint.setColor(0xFF333333);
            CharSequence name = item.name == null ? "" : item.name;
            if (useEllipsis) {
                // Cut to the column width with an ellipsis at the end; without this, long names
                // can overlap their neighbours.
                name = TextUtils.ellipsize(name, paint, slot, TextUtils.TruncateAt.END);
            }
            canvas.drawText(name.toString(), cx, bottom + t * 1.4f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && !mDatas.isEmpty()) {
            // Example: left 90, slot 100 and x 255 give column 1. A tap in the label area gives a
            // negative index and is ignored.
            int i = (int) Math.floor((event.getX() - left()) / slot());
            if (i >= 0 && i < mDatas.size()) {
                listener.onBarClick(i);
            }
        }
        // Always true so the view gets the ACTION_UP that follows each ACTION_DOWN.
        return true;
    }
}
