package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RelativeLayoutBinding;

/**
 * R.layout.fragment_schedule_layout under the names its other callers read; the views are those
 * RelativeLayoutBinding finds.
 */
public class FragmentScheduleLayoutBinding extends RelativeLayoutBinding {

    public FragmentScheduleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
