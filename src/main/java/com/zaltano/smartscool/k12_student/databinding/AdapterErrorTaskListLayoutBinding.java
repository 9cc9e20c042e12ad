/*
 * Holds the eight views of adapter_error_task_list_layout as final fields and provides the inflate
 * and bind factories for that layout. It extends ViewDataBinding directly and declares no bindable
 * variable, so the binding itself writes nothing to these views; it only exposes them.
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

public abstract class AdapterErrorTaskListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView option;
    @NonNull
    public final TextView scoreRate;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCountCorrect;
    @NonNull
    public final TextView tvCountError;
    @NonNull
    public final TextView tvDingzheng;

    /**
     * The superclass receives only the component, the root and the observed-field count; the views
     * are kept here alone.
     */
    protected AdapterErrorTaskListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemView, ImageView option, TextView scoreRate, TextView startTime, TextView title, TextView tvCountCorrect, TextView tvCountError, TextView tvDingzheng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.option = option;
        this.scoreRate = scoreRate;
        this.startTime = startTime;
        this.title = title;
        this.tvCountCorrect = tvCountCorrect;
        this.tvCountError = tvCountError;
        this.tvDingzheng = tvDingzheng;
    }

    @NonNull
    public static AdapterErrorTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterErrorTaskListLayoutBinding>inflateInternal(inflater, R.layout.adapter_error_task_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterErrorTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterErrorTaskListLayoutBinding>inflateInternal(inflater, R.layout.adapter_error_task_list_layout, null, false, component);
    }

    public static AdapterErrorTaskListLayoutBinding bind(@NonNull View view) {
        // view must be the root of an inflated adapter_error_task_list_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterErrorTaskListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed to this layout's id.
        return (AdapterErrorTaskListLayoutBinding)bind(component, view, R.layout.adapter_error_task_list_layout);
    }
}
