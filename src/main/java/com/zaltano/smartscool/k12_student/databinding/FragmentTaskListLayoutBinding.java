/*
 * Publishes the task list screen's tab row, divider, list and refresh container under the names
 * its callers use. Each one is a reference copied from the inherited binding in the constructor,
 * after super has run.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.HomeworkExamTabBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;

/**
 * R.layout.fragment_task_list_layout under the names its other callers read; the views are those
 * HomeworkExamTabBinding finds.
 */
public class FragmentTaskListLayoutBinding extends HomeworkExamTabBinding {
    @NonNull
    public final TextView exam;
    @NonNull
    public final TextView homework;
    @NonNull
    public final HorizontalScrollView horizontalScollview;
    @NonNull
    public final TabLinearLayout tab;
    @NonNull
    public final TextView select;
    @NonNull
    public final View line;
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;

    public FragmentTaskListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // exam and homework take the title and subtitle texts, and select takes moreText; a rename
        // in the parent binding must be mirrored in these eight assignments.
        this.exam = titleText;
        this.homework = subtitleText;
        this.horizontalScollview = tabScroll;
        this.tab = tabLayout;
        this.select = moreText;
        this.line = dividerView;
        // This compiles only because taskList is declared as a type assignable to the list widget
        // class used here.
        this.recycler = taskList;
        this.smartLayout = refreshLayout;
    }
}
