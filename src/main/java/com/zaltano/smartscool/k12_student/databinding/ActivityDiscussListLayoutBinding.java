/*
 * Exposes the views of the activity_discuss_list_layout layout as typed final fields, and offers
 * static ways to inflate that layout or bind a view already inflated from it. Every path ends in
 * ViewDataBinding, which returns the concrete subclass that resolves and assigns the fields. The
 * overloads without a component argument forward DataBindingUtil's default component, so callers
 * normally use those.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityDiscussListLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScollview;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.widget.MultipleStatusRecycleRecylerview recycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final com.widget.TabLinearLayout tab;
    /**
     * The subclass finds each view and passes it here; the fields are final, so one binding stays
     * tied to the views of a single inflation.
     */
    protected ActivityDiscussListLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.HorizontalScrollView horizontalScollview
        , android.view.View line
        , com.widget.MultipleStatusRecycleRecylerview recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout
        , com.widget.TabLinearLayout tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScollview = horizontalScollview;
        this.line = line;
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.tab = tab;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static ActivityDiscussListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscussListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDiscussListLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_discuss_list_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root view has no parent layout
     * parameters until it is added somewhere.
     */
    public static ActivityDiscussListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscussListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityDiscussListLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_discuss_list_layout, null, false, bindingComponent);
    }
    /**
     * Meant for a view whose tree was inflated from this same layout; the layout id passed on lets
     * the library match the binding class.
     */
    public static ActivityDiscussListLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscussListLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityDiscussListLayoutBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_student.R.layout.activity_discuss_list_layout);
    }
}
