/*
 * A MovableTextView styled in code as a round green button labelled "试题篮", so it keeps the touch
 * handling of its parent class.
 */
package com.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

/** The question basket button that floats over a list and can be dragged aside. */
public class MoveBasketView extends MovableTextView {

    public MoveBasketView(Context context) {
        this(context, null);
    }

    public MoveBasketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        setText("试题篮");
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFF26B349);
        setBackground(bg);
        // 56 dp on each side, e.g. 112 px at density 2; equal width and height keep the oval
        // background a circle.
        setWidth((int) (56 * d));
        setHeight((int) (56 * d));
    }
}
