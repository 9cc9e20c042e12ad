/*
 * Holds typed references to six views of the activity_errorbook_list_layout layout, and offers
 * static methods to inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component, and all of them end in
 * ViewDataBinding. That call returns the concrete subclass, which fills the fields and also sets
 * ivLeft's image whenever it runs its bindings.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityErrorbookListLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The binding sets this view's image during every rebind, so an image set from outside is
     * replaced again after invalidateAll.
     */
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.widget.MultipleStatusRecycleRecylerview recycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvSemester;
    /**
     * The views arrive already cast by the subclass; being final, they keep the binding tied to
     * one inflated tree.
     */
    protected ActivityErrorbookListLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLeft
        , android.view.View line
        , com.widget.MultipleStatusRecycleRecylerview recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout
        , android.widget.TextView tvLeft
        , android.widget.TextView tvSemester
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.line = line;
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.tvLeft = tvLeft;
        this.tvSemester = tvSemester;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view.
     */
    public static ActivityErrorbookListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityErrorbookListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityErrorbookListLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_errorbook_list_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityErrorbookListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityErrorbookListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityErrorbookListLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_errorbook_list_layout, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from this layout; the layout id passed on selects the matching
     * binding.
     */
    public static ActivityErrorbookListLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityErrorbookListLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityErrorbookListLayoutBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_student.R.layout.activity_errorbook_list_layout);
    }
}
