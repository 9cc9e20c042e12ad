/*
 * Gives the workbench grid item's views the names its callers expect, copying references from the
 * inherited binding once super has found them.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.TipItemBinding;

/**
 * R.layout.adapter_workbench_item_layout under the names its other callers read; the views are
 * those TipItemBinding finds.
 */
public class AdapterWorkbenchItemLayoutBinding extends TipItemBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tip;

    public AdapterWorkbenchItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each field is the very object held by the parent field, so tip and text point to one
        // TextView.
        this.ivIcon = icon;
        this.llItem = container;
        this.tip = text;
    }
}
