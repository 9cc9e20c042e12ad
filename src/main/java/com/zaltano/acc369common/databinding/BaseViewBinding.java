/*
 * Holds one handle, rlContainer, for the base view layout. The generated subclass passes in the
 * root view itself as this container.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.base_view. */
public abstract class BaseViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContainer;

    protected BaseViewBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rlContainer = rlContainer;
    }
}
