/*
 * Declares the four views of the chapter-select layout as final fields, which the binding
 * implementation fills once in its constructor. It declares no bindable variables.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MovableLinearLayout;
import com.widget.MultipleStatusRecycleRecylerview;

/** Typed handles to the views of R.layout.activity_book_chapter_select. */
public abstract class ActivityBookChapterSelectBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final MovableLinearLayout btnChosed;
    @NonNull
    public final TextView tvSum;

    /**
     * The views arrive already found and cast. localFieldCount goes to ViewDataBinding unchanged,
     * and the implementation passes 0 because it observes no fields.
     */
    protected ActivityBookChapterSelectBinding(Object bindingComponent, View root, int localFieldCount, MultipleStatusRecycleRecylerview recycler, SmartRefreshLayout smartLayout, MovableLinearLayout btnChosed, TextView tvSum) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.btnChosed = btnChosed;
        this.tvSum = tvSum;
    }
}
