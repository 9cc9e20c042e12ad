/*
 * Declares the typed holder for the correct-list item layout, exposing its root LinearLayout and
 * four TextViews as final fields with no binding variables. The static inflate and bind factories
 * pass adapter_correct_list_item and the default or given binding component to the AndroidX data
 * binding library, and a concrete subclass does the view lookup.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdapterCorrectListItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout layout;
    public final android.widget.TextView subject;
    public final android.widget.TextView teacher;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    /**
     * Each view is stored as given; the concrete binding passes the root as layout and the four
     * child text views after it.
     */
    protected AdapterCorrectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout layout, android.widget.TextView subject, android.widget.TextView teacher,
        android.widget.TextView time, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.subject = subject;
        this.teacher = teacher;
        this.time = time;
        this.title = title;
    }
    /**
     * attachToRoot false leaves adding the root view to the caller, while root still supplies
     * layout parameters.
     */
    public static AdapterCorrectListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCorrectListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // All parented inflation ends in inflateInternal with this layout's id.
        return androidx.databinding.ViewDataBinding.<AdapterCorrectListItemBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.adapter_correct_list_item, root, attachToRoot, bindingComponent);
    }
    public static AdapterCorrectListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCorrectListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attachment, so the view tree is built standalone.
        return androidx.databinding.ViewDataBinding.<AdapterCorrectListItemBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.adapter_correct_list_item, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout using the default component.
     */
    public static AdapterCorrectListItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCorrectListItemBinding bind(View view, Object bindingComponent) {
        // The cast succeeds only for a binding made from adapter_correct_list_item.
        return (AdapterCorrectListItemBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_student.R.layout.adapter_correct_list_item);
    }
}
