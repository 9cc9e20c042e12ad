/*
 * An item decoration for a vertical RecyclerView that reserves a line of space under every item
 * and fills it with a light grey bar. The reserved space and the drawn bar both use the same
 * height, so the bar lands exactly in the gap.
 */
package com.zaltano.framework.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A thin grey line under each row of a vertical list. */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public RecyclerViewDivider(Context context) {
        paint.setColor(0xFFE5E5E5);
        // One dp rounded down, at least one pixel: density 0.75 gives 1, 1.5 gives 1 and 3 gives
        // 3.
        height = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last included, gets the gap at its bottom.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children on screen are drawn, which is all a frame shows.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starts at the item's bottom edge, which is the start of the reserved gap, and is
            // inset by the list's side padding.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
