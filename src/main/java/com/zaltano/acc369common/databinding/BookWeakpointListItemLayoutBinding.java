/*
 * Exposes the views of the weak-point list item layout: rlItem, the title text, the question-count
 * text and the accuracy text. The generated subclass passes the layout root in as rlItem and
 * passes the three text views found by id.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.book_weakpoint_list_item_layout. */
public abstract class BookWeakpointListItemLayoutBinding extends ViewDataBinding {
    /**
     * This is the root view of the item layout, because the subclass fills it from bindings[0].
     */
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvQuestionCount;
    @NonNull
    public final TextView tvRightAccuracy;

    protected BookWeakpointListItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlItem, TextView tvTitle, TextView tvQuestionCount, TextView tvRightAccuracy) {
        super(bindingComponent, root, localFieldCount);
        this.rlItem = rlItem;
        this.tvTitle = tvTitle;
        this.tvQuestionCount = tvQuestionCount;
        this.tvRightAccuracy = tvRightAccuracy;
    }
}
