/*
 * A vertical panel that the user resizes by dragging a strip along its top edge, with the bottom
 * staying put. A press in the top strip is taken from the children in onInterceptTouchEvent, and
 * onTouchEvent then sets the layout height on every move. The listener gets each new height.
 * Presses below the strip go to the children as usual.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A panel whose height the user drags from its top edge; the listener hears the new height. */
public class DragLinearLayout extends LinearLayout {
    public interface OnViewHeightChangeListener {
        void onViewHeightChange(int height);
    }

    private OnViewHeightChangeListener heightChangeListener;
    /**
     * Raw screen Y of the last handled event; raw coordinates are used because the panel's own top
     * moves as its height changes.
     */
    private float lastY;
    private boolean dragging;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightChangeListener(OnViewHeightChangeListener listener) {
        heightChangeListener = listener;
    }

    /**
     * The grab strip height: 24 dp in pixels, e.g. 72 px at density 3. It is also the smallest
     * height a drag can set.
     */
    private int edge() {
        return (int) (24 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A press in the strip makes later events of the gesture come to onTouchEvent instead of
        // the child under the finger; presses elsewhere return false and reach the children.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getY() < edge()) {
            lastY = ev.getRawY();
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                // Covers a press that no child took, so the panel saw it directly; only a press in
                // the strip starts a drag.
                dragging = ev.getY() < edge();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Moving the finger up gives a negative delta and a taller panel: height 400
                    // and a move from raw Y 500 to 470 gives 430. The floor keeps the strip on
                    // screen so the panel can be dragged open again.
                    int height = Math.max(edge(), getHeight() - (int) (ev.getRawY() - lastY));
                    lastY = ev.getRawY();
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    lp.height = height;
                    setLayoutParams(lp);
                    if (heightChangeListener != null) {
                        heightChangeListener.onViewHeightChange(height);
                    }
                }
                return dragging;
            default:
                // Up and cancel end the drag, so the next gesture must start in the strip again.
                dragging = false;
                return true;
        }
    }
}
