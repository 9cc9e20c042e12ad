/*
 * Adds two named text views to the inherited tools binding: one looked up by id, one copied from
 * the parent.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.HomeToolsBinding;
import com.zaltano.smartscool.k12_student.R;

/**
 * R.layout.fragment_task_list_parent_layout under the names its other callers read; the views are
 * those HomeToolsBinding finds.
 */
public class FragmentTaskListParentLayoutBinding extends HomeToolsBinding {
    @NonNull
    public final TextView homework;
    @NonNull
    public final TextView tvBook;

    public FragmentTaskListParentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Searches root's view tree for R.id.homework on each construction; findViewById yields
        // null when no view there has that id.
        this.homework = root.findViewById(R.id.homework);
        this.tvBook = tvContent;
    }
}
