/*
 * Exposes the recycler, the refresh layout and the btnChosed text view of the vertical
 * error-question list layout as final fields. The generated subclass fills them once from views
 * found by id, and the superclass keeps the root.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;

/** Typed handles to the views of R.layout.activity_vertical_error_question_list_layout. */
public abstract class ActivityVerticalErrorQuestionListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView btnChosed;

    /**
     * The parameter order must match the order of the casts the subclass makes from its bindings
     * array: recycler, then smartLayout, then btnChosed.
     */
    protected ActivityVerticalErrorQuestionListLayoutBinding(Object bindingComponent, View root, int localFieldCount, MultipleStatusRecycleRecylerview recycler, SmartRefreshLayout smartLayout, TextView btnChosed) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.btnChosed = btnChosed;
    }
}
