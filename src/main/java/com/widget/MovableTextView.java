package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView the user can drag around its parent; a tap clicks it. */
public class MovableTextView extends AppCompatTextView {
    private final DragHelper dragHelper = new DragHelper(this);

    public MovableTextView(Context context) {
        this(context, null);
    }

    public MovableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dragHelper.onTouchEvent(event);
    }
}
