/*
 * Renames the views of the inherited item binding so its callers can read ivIcon, llItem, tip and
 * unfinishCount; the constructor copies each reference once, after the parent has located the
 * views.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.UnfinishCountItemAltBindingImpl;

/**
 * R.layout.adapter_teach_fragment_inner_item under the names its other callers read; the views are
 * those UnfinishCountItemAltBindingImpl finds.
 */
public class AdapterTeachFragmentInnerItemBinding extends UnfinishCountItemAltBindingImpl {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView unfinishCount;

    public AdapterTeachFragmentInnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Runs after super, so the inherited fields are already filled; tip takes titleText and
        // unfinishCount takes subtitleText.
        this.ivIcon = icon;
        this.llItem = container;
        this.tip = titleText;
        this.unfinishCount = subtitleText;
    }
}
