/*
 * Draws a 270-degree grey track with a green arc over it and the text "value/max" in the centre.
 * setMax, setSweepValue and setAnimDuration only store numbers; forceInvalidate animates shown
 * from 0 to value, and onDraw turns shown into the arc length. max starts at 100 and the animation
 * length at 0.
 */
package com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A 270-degree ring that fills value/max of its arc, with "value/max" in the middle. */
public class CircleProgress270 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int value;
    private int animDuration;
    /**
     * The value the arc is drawn at, which the animator moves while the text always shows value.
     */
    private float shown;

    public CircleProgress270(Context context) {
        this(context, null);
    }

    public CircleProgress270(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setSweepValue(int value) {
        this.value = value;
    }

    /** Redraws with the values set, animating the arc over the anim duration. */
    public void forceInvalidate() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, value);
        animator.setDuration(animDuration);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        shown = value;
        animator.start();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the smaller side, for example 20 px on a 200 by 300 view. The
        // oval is inset by one stroke on each side.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFE5E5E5);
        // The track starts at 135 degrees (lower left, measured clockwise from three o'clock) and
        // spans 270, leaving the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(0xFF26B349);
        // The sweep is 270 times shown over max, with shown capped at max. For example, shown 30
        // and max 120 give 67.5 degrees. A max of 0 or less draws no arc instead of dividing by
        // zero.
        canvas.drawArc(oval, 135, max > 0 ? 270f * Math.min(shown, max) / max : 0, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setTextSize(stroke * 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is twice the stroke, and the baseline is lowered by 0.7 stroke so the text
        // sits near the middle.
        canvas.drawText(value + "/" + max, getWidth() / 2f, getHeight() / 2f + stroke * 0.7f, paint);
    }
}
