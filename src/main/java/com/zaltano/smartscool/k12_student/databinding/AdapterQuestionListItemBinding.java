package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.SimpleFrameBinding;

/**
 * R.layout.adapter_question_list_item under the names its other callers read; the views are those
 * SimpleFrameBinding finds.
 */
public class AdapterQuestionListItemBinding extends SimpleFrameBinding {

    public AdapterQuestionListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
