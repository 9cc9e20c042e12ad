package com.zaltano.framework.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Empty space between the rows of a list: vertical space below each row, else horizontal space after each. */
public class RecyclerViewSpaceDivider extends RecyclerView.ItemDecoration {
    private final boolean vertical;
    private final int space;
    private final int edge;

    /** space and edge (padding at the list's ends) in dp */
    public RecyclerViewSpaceDivider(Context context, boolean vertical, int spaceDp, int edgeDp) {
        float d = context.getResources().getDisplayMetrics().density;
        this.vertical = vertical;
        this.space = (int) (spaceDp * d);
        this.edge = (int) (edgeDp * d);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int first = position == 0 ? edge : 0;
        int last = position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1 ? space + edge : space;
        if (vertical) {
            outRect.set(0, first, 0, last);
        } else {
            outRect.set(first, 0, last, 0);
        }
    }
}
