/*
 * Holds a typed handle to the ToolBarTop inside the toolbar layout. The generated subclass sets it
 * once from the view found by id.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.ui.bar.ToolBarTop;

/** Typed handles to the views of R.layout.view_toolbar. */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarTop toolbarTop;

    protected ViewToolbarBinding(Object bindingComponent, View root, int localFieldCount, ToolBarTop toolbarTop) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarTop = toolbarTop;
    }
}
