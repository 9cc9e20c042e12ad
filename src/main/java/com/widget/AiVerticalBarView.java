/*
 * Bar-chart widget built on ChartFrame. Its single VerticalBarView receives data through buildDate
 * and can have the indicator turned off through hideIndicate.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/** The score-band bar chart of a report, or "暂无数据". */
public class AiVerticalBarView extends ChartFrame {
    private final VerticalBarView barView;

    public AiVerticalBarView(Context context) {
        this(context, null);
    }

    public AiVerticalBarView(Context context, AttributeSet attrs) {
        this(context, attrs, new VerticalBarView(context));
    }

    /**
     * The bar view is made once, placed in the frame by ChartFrame and kept here. Later calls
     * therefore change the view that is shown.
     */
    private AiVerticalBarView(Context context, AttributeSet attrs, VerticalBarView barView) {
        super(context, attrs, barView);
        this.barView = barView;
    }

    public void buildDate(List<TwoLevelData> data, VerticalBarView.OnVerticalBarClick listener, String yLabel, String xLabel) {
        barView.setData(data, listener, yLabel, xLabel);
    }

    /** Draws the student's own bar like the others. */
    public void hideIndicate() {
        barView.showIndicate = false;
        barView.invalidate();
    }
}
