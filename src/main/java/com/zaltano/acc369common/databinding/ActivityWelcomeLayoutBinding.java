/*
 * Keeps final handles to the two image views of the welcome layout, bg and ivSmall. The generated
 * subclass sets them once through this constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.activity_welcome_layout. */
public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final ImageView ivSmall;

    /**
     * The subclass passes 0 for localFieldCount because nothing in this layout is observed.
     */
    protected ActivityWelcomeLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView bg, ImageView ivSmall) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.ivSmall = ivSmall;
    }
}
