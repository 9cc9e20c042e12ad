/*
 * Draws a line chart on a Canvas from a list of TwoLevelData: each element is one x position, and
 * each entry of its dataStatVoList is one series, scaled against the largest totalScore across all
 * series. setData stores the list, listener and axis labels and requests a redraw. onDraw and
 * onTouchEvent both map an index to x through left() and step(), so a tap resolves to the nearest
 * drawn point. Series colours cycle through four fixed colours.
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

/** A line chart: one line per series over the x points, with a legend of the series names. */
public class LineChartView extends View {
    public interface OnLineChartListener {
        void onLineChartClick(View view, float x, float y, TwoLevelData data);
    }

    /**
     * Series s uses COLORS[s % 4], so a fifth series repeats the first colour.
     */
    private static final int[] COLORS = {0xFF26B349, 0xFF3B90FF, 0xFFFF7D4A, 0xFFB75AE7};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<TwoLevelData> data = new ArrayList<>();
    private OnLineChartListener listener;
    private String yLabel = "", xLabel = "";

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setData(List<TwoLevelData> data, OnLineChartListener listener, String yLabel, String xLabel) {
        // A null list becomes empty so onDraw and onTouchEvent need no null checks; a non-null
        // list is kept as the same object, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        this.listener = listener;
        this.yLabel = yLabel;
        this.xLabel = xLabel;
        invalidate();
    }

    /**
     * Room for the y axis is three text sizes, e.g. 108 px at a 36 px text size.
     */
    private float left() {
        return paint.getTextSize() * 3;
    }

    /**
     * Spacing between points is the width minus the left margin and a right margin of three text
     * sizes, divided by the gaps between points: width 1000, text 36 and five points give (1000 -
     * 108 - 108) / 4 = 196. With fewer than two points it is 0, so a single point sits on the y
     * axis.
     */
    private float step() {
        return data.size() < 2 ? 0 : (getWidth() - left() - paint.getTextSize() * 3) / (data.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three text heights are kept above the plot for the y label and the legend row, and two
        // below for the x names and x label.
        float t = paint.getTextSize(), left = left(), bottom = getHeight() - t * 2, top = t * 3;
        paint.setColor(0xFF999999);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, getWidth() - t, bottom, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(yLabel, 0, t, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(xLabel, getWidth(), getHeight() - t / 2, paint);
        // max starts at 0, so data with no positive value leaves max at 0 and every point on the x
        // axis; series becomes the longest dataStatVoList.
        double max = 0;
        int series = 0;
        for (TwoLevelData d : data) {
            series = Math.max(series, d.dataStatVoList == null ? 0 : d.dataStatVoList.size());
            for (int s = 0; d.dataStatVoList != null && s < d.dataStatVoList.size(); s++) {
                max = Math.max(max, d.dataStatVoList.get(s).totalScore);
            }
        }
        float step = step();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.size(); i++) {
            paint.setColor(0xFF333333);
            canvas.drawText(data.get(i).indexName == null ? "" : data.get(i).indexName, left + step * i, bottom + t * 1.2f, paint);
        }
        // Each series walks all x points and skips those whose list is missing or too short; the
        // line joins to the last drawn point, so a gap is bridged by one straight segment.
        for (int s = 0; s < series; s++) {
            paint.setColor(COLORS[s % COLORS.length]);
            float px = 0, py = 0;
            boolean drawn = false;
            for (int i = 0; i < data.size(); i++) {
                List<TwoLevelData.DataStatVoListBean> values = data.get(i).dataStatVoList;
                if (values == null || s >= values.size()) {
                    continue;
                }
                float x = left + step * i;
                // The value maps linearly from bottom (0) to top (max), e.g. bottom 500, top 108,
                // max 100 and value 50 give 500 - 0.5 * 392 = 304.
                float y = max > 0 ? (float) (bottom - values.get(s).totalScore / max * (bottom - top)) : bottom;
                if (drawn) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                canvas.drawCircle(x, y, t / 3, paint);
                px = x;
                py = y;
                // A legend entry is drawn once per series, at its first drawn point, in a row at
                // 2t with each series shifted 4t to the right.
                if (!drawn && values.get(s).dataName != null) {
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(values.get(s).dataName, left + t + s * t * 4, t * 2, paint);
                }
                drawn = true;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && !data.isEmpty()) {
            float step = step();
            // The tapped index is round((x - left) / step), e.g. left 108, step 196 and a tap at
            // 320 give round(1.08) = 1; with step 0 every tap picks index 0, and indexes outside
            // the list are ignored.
            int i = step == 0 ? 0 : Math.round((event.getX() - left()) / step);
            if (i >= 0 && i < data.size()) {
                listener.onLineChartClick(this, event.getX(), event.getY(), data.get(i));
            }
        }
        // Returning true for every event keeps the view receiving the gesture through to
        // ACTION_UP.
        return true;
    }
}
