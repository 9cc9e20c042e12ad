/*
 * A RecyclerView row that carries the data binding of its layout; the binding is stored through
 * setBinding after construction and read back with getBinding, cast to the caller's binding type.
 */
package com.zaltano.acc369common.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row holding the binding of its layout. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked. Asking for the wrong binding type fails with ClassCastException where
     * the result is assigned, and null comes back until setBinding has been called.
     */
    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
