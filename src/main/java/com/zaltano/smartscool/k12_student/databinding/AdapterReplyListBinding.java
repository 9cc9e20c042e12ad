package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_student.databinding.AdapterDiscussListBindingImpl;

/**
 * A reply row: the discuss-list row's views and variables (flImage, ivImage, ivMore,
 * setId/setInfo/setOnClick) in R.layout.adapter_reply_list.
 */
public class AdapterReplyListBinding extends AdapterDiscussListBindingImpl {

    public AdapterReplyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The reply's picture frame answers the screen's switch too (case R.id.fl_image, its url in the tag). */
    @Override
    public void setOnClick(View.OnClickListener onClick) {
        super.setOnClick(onClick);
        flImage.setOnClickListener(onClick);
    }
}
