/*
 * Drags a view by changing its translation while keeping it inside its parent, and turns a touch
 * that never moved past the touch slop into a click. The owning view passes its touch events to
 * onTouchEvent. Position is kept as the raw coordinates and translation saved at the down event.
 */
package com.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Moves a view with the finger inside its parent; a touch that does not move is a click. */
class DragHelper {
    private final View view;
    /**
     * The system touch slop in pixels; a move must exceed it to count as a drag.
     */
    private final int slop;
    private float downX, downY, startTx, startTy;
    private boolean dragging;

    DragHelper(View view) {
        this.view = view;
        slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /**
     * A disabled view gets false and nothing changes. Every other event is consumed, so the view's
     * own click handling never runs and clicks come only from ACTION_UP here.
     */
    boolean onTouchEvent(MotionEvent e) {
        if (!view.isEnabled()) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, and
                // view-relative coordinates would shift with it.
                downX = e.getRawX();
                downY = e.getRawY();
                startTx = view.getTranslationX();
                startTy = view.getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                // Once a move exceeds the slop, dragging stays on until the next down event, even
                // if the finger comes back.
                if (!dragging && Math.hypot(dx, dy) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) view.getParent();
                    float tx = startTx + dx, ty = startTy + dy;
                    if (parent != null) {
                        // The limits keep the translated view inside the parent. For example, left
                        // 10 and right 110 in a 300 px wide parent allow tx from -10 to 190.
                        tx = clamp(tx, -view.getLeft(), parent.getWidth() - view.getRight());
                        ty = clamp(ty, -view.getTop(), parent.getHeight() - view.getBottom());
                    }
                    view.setTranslationX(tx);
                    view.setTranslationY(ty);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a touch that never became a drag clicks. A cancel falls to the default
                // branch, so it never clicks.
                if (!dragging) {
                    view.performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * If the view is larger than its parent, max is below min and the value is returned unclamped.
     */
    private static float clamp(float v, float min, float max) {
        return max < min ? v : Math.max(min, Math.min(max, v));
    }
}
