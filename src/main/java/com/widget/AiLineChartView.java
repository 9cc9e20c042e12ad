/*
 * Line-chart widget built on ChartFrame. The LineChartView is made in the constructor and kept,
 * and buildDate forwards data, listener and axis labels to it.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/** The trend line chart of a report, or "暂无数据". */
public class AiLineChartView extends ChartFrame {
    private final LineChartView lineView;

    public AiLineChartView(Context context) {
        this(context, null);
    }

    public AiLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, new LineChartView(context));
    }

    /**
     * The chart is made once and given both to ChartFrame, which adds it to the layout, and to
     * this field. buildDate therefore reaches the view that is shown.
     */
    private AiLineChartView(Context context, AttributeSet attrs, LineChartView lineView) {
        super(context, attrs, lineView);
        this.lineView = lineView;
    }

    /**
     * Only passes the data on. Switching between chart and empty text is left to showContentView
     * and showEmptyView.
     */
    public void buildDate(List<TwoLevelData> data, LineChartView.OnLineChartListener listener, String yLabel, String xLabel) {
        lineView.setData(data, listener, yLabel, xLabel);
    }
}
