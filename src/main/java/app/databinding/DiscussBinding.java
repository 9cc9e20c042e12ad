/*
 * Gives typed access to the table and the view pager of activity_discuss_layout through a
 * ViewDataBinding subclass. The static methods either inflate that layout or bind a view already
 * inflated from it. The overloads that take no component pass DataBindingUtil's default component
 * to the deprecated ones, which do the work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class DiscussBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout discussTable;
    @NonNull
    public final ViewPager pager;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the two views are stored as given in
     * final fields that are never replaced.
     */
    public DiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TableLayout discussTable, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discussTable = discussTable;
        this.pager = pager;
    }

    @NonNull
    public static DiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_discuss_layout, root,attachToRoot, component);
    }

    @NonNull
    public static DiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated unattached: this goes through from, which passes a
        // null root and false.
        return from(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiscussBinding from(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_discuss_layout, null, false, component);
    }

    public static DiscussBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscussBinding from(@NonNull View view, @Nullable Object component) {
        // The view should come from activity_discuss_layout, because the result of bind is cast to
        // this type.
        return (DiscussBinding) bind(component, view, R.layout.activity_discuss_layout);
    }
}
