package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.SelectItemPopupBindingImpl;

/**
 * R.layout.popwindows_item_select_layout under the names its other callers read; the views are
 * those SelectItemPopupBindingImpl finds.
 */
public class PopwindowsItemSelectLayoutBinding extends SelectItemPopupBindingImpl {
    @NonNull
    public final TextView text;

    public PopwindowsItemSelectLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.text = textView;
    }
}
