/*
 * Holds typed references to the seven views of adapter_mypaper_task_list_layout and extends
 * app.databinding.AdapterMypaperTaskListLayoutBinding. The constructor hands every view both to
 * that supertype and to this class's own final fields. The static inflate overloads build a new
 * tree from the layout, and the bind overloads wrap an existing one. Each overload either ends in
 * ViewDataBinding.inflateInternal or the base bind, or forwards to one that does, with
 * DataBindingUtil's default component supplied when none is given.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_student.R;

/**
 * The supertype has the same simple name as this class, so it must be written with its full
 * package path. Importing it would clash with this declaration.
 */
public abstract class AdapterMypaperTaskListLayoutBinding extends app.databinding.AdapterMypaperTaskListLayoutBinding {
    @NonNull
    public final TextView answerState;

    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final ImageView option;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCountError;

    @NonNull
    public final TextView tvCountTotal;

    @NonNull
    public final TextView tvScoreRate;

    /**
     * Only a concrete subclass calls this, passing views it has already found. _localFieldCount
     * goes on to the supertype unchanged.
     */
    protected AdapterMypaperTaskListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView answerState, LinearLayout itemView, ImageView option, TextView title,
            TextView tvCountError, TextView tvCountTotal, TextView tvScoreRate) {
        // The supertype receives the same view objects in the same order, and the assignments
        // below then fill this class's own fields. Code holding this type reads these fields.
        super(_bindingComponent, _root, _localFieldCount, answerState, itemView, option, title, tvCountError, tvCountTotal, tvScoreRate);
        this.answerState = answerState;
        this.itemView = itemView;
        this.option = option;
        this.title = title;
        this.tvCountError = tvCountError;
        this.tvCountTotal = tvCountTotal;
        this.tvScoreRate = tvScoreRate;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters,
     * and the caller must attach getRoot().
     */
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that takes a root ends here, inflating adapter_mypaper_task_list_layout
     * and casting the resulting binding to this type.
     */
    @Deprecated
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMypaperTaskListLayoutBinding>inflateInternal(
                inflater, R.layout.adapter_mypaper_task_list_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent container, so no container layout parameters are applied.
     */
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached.
        return ViewDataBinding.<AdapterMypaperTaskListLayoutBinding>inflateInternal(
                inflater, R.layout.adapter_mypaper_task_list_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of building a new one.
     */
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having come from adapter_mypaper_task_list_layout, whose id is
        // passed to the base bind.
        return (AdapterMypaperTaskListLayoutBinding)bind(component, view, R.layout.adapter_mypaper_task_list_layout);
    }
}
