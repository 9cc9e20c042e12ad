package com.zaltano.framework.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A see-through layer laid over a list screen; touches pass through it. */
public class SwipeViewMask extends FrameLayout {

    public SwipeViewMask(Context context) {
        this(context, null);
    }

    public SwipeViewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
