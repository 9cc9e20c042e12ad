/*
 * Gives typed access to the single text view of the class-list item layout. The generated subclass
 * sets it once from the view found by id.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.adapter_class_list_item_layout. */
public abstract class AdapterClassListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected AdapterClassListItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
