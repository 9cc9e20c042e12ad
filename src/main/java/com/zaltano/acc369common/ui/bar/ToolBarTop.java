/*
 * Builds a 48dp-high bar in code with a centred title and a square image button pinned to the
 * right edge. The button stays hidden until setRightImageView gives it an image and a click
 * listener. The right view carries the resource id iv_right so other code can find it with
 * findViewById.
 */
package com.zaltano.acc369common.ui.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltano.acc369common.R;

/** A top bar with a centred title and an image button on the right (id iv_right). */
public class ToolBarTop extends FrameLayout {
    private final TextView titleView;
    private final ImageView rightView;

    public ToolBarTop(Context context) {
        this(context, null);
    }

    public ToolBarTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels, used both as the minimum height and as the side of the right button; at
        // density 3 it is 144 px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new ImageView(context);
        rightView.setId(R.id.iv_right);
        // CENTER_INSIDE keeps the icon at its own size and scales it down only if it is larger
        // than the square.
        rightView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTextSize(float sp) {
        titleView.setTextSize(sp);
    }

    /**
     * A second call replaces the image and listener; nothing here hides the button again.
     */
    public void setRightImageView(int imageRes, OnClickListener listener) {
        rightView.setImageResource(imageRes);
        rightView.setVisibility(VISIBLE);
        rightView.setOnClickListener(listener);
    }
}
