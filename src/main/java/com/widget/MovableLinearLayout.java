/*
 * A LinearLayout whose touches all go to a DragHelper built on it; because it intercepts every
 * event, child views never receive touches and the whole layout acts as one.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/** A LinearLayout the user can drag around its parent; a tap clicks it. */
public class MovableLinearLayout extends LinearLayout {
    private final DragHelper dragHelper = new DragHelper(this);

    public MovableLinearLayout(Context context) {
        this(context, null);
    }

    public MovableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True for every event routes all touches to onTouchEvent rather than to the children.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dragHelper.onTouchEvent(event);
    }
}
