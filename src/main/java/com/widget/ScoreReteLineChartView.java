package com.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The score-rate line chart slot of the study report layout (drawn as a LineChartView). */
public class ScoreReteLineChartView extends LineChartView {

    public ScoreReteLineChartView(Context context) {
        this(context, null);
    }

    public ScoreReteLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
