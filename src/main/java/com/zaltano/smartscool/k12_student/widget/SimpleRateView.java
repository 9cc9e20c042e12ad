/*
 * Draws a row of five star shapes, filling the first rate of them in one colour and the rest in
 * grey. setRate clamps the value and asks for a redraw. onMeasure asks for five 14dp squares side
 * by side, and onDraw fits each star into the largest square that both the height and a fifth of
 * the width allow.
 */
package com.zaltano.smartscool.k12_student.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A question's difficulty as a row of five stars, the first rate of them filled. */
public class SimpleRateView extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rate;

    public SimpleRateView(Context context) {
        this(context, null);
    }

    public SimpleRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRate(int rate) {
        // Clamps to 0..STARS, so setRate(7) fills all five stars and setRate(-1) fills none.
        this.rate = Math.max(0, Math.min(STARS, rate));
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 14dp per star in pixels; at density 2 that is 28, so the view asks for 140 by 28, and
        // resolveSize shrinks that if the parent's spec is smaller.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Side of each star's square, limited by the height and by a fifth of the width; a 200x30
        // view gives min(30, 40) = 30.
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        float r = size * 0.45f;
        for (int i = 0; i < STARS; i++) {
            float cx = size * (i + 0.5f), cy = getHeight() / 2f;
            star.reset();
            // Ten points alternate between the outer radius (even p) and 45% of it (odd p),
            // stepping 36 degrees from straight up, which traces a five-pointed star.
            for (int p = 0; p < 10; p++) {
                double a = Math.PI / 2 + p * Math.PI / 5;
                float rr = p % 2 == 0 ? r : r * 0.45f;
                // Y is subtracted because canvas y grows downwards, so the first point at 90
                // degrees lands above the centre.
                float x = (float) (cx + rr * Math.cos(a)), y = (float) (cy - rr * Math.sin(a));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < rate ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }
}
