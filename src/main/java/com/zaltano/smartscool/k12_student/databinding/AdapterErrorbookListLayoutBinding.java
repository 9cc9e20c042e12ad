/*
 * Holds typed references to the six views of the adapter_errorbook_list_layout item and offers
 * static ways to get them: the inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that is already inflated. Every overload ends in either
 * ViewDataBinding.inflateInternal or the base bind, passing DataBindingUtil's default component
 * when the caller gives none. The concrete subclass finds the views and fills these final fields
 * through the protected constructor.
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

public abstract class AdapterErrorbookListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final ImageView ivSubject;

    @NonNull
    public final TextView tvCountCollect;

    @NonNull
    public final TextView tvCountCorrect;

    @NonNull
    public final TextView tvCountError;

    @NonNull
    public final TextView tvSubject;

    /**
     * Only the concrete subclass calls this, handing in the views it located. _localFieldCount is
     * the number of observable fields the binding tracks, and it goes straight to ViewDataBinding.
     */
    protected AdapterErrorbookListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemView, ImageView ivSubject, TextView tvCountCollect, TextView tvCountCorrect,
            TextView tvCountError, TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.ivSubject = ivSubject;
        this.tvCountCollect = tvCountCollect;
        this.tvCountCorrect = tvCountCorrect;
        this.tvCountError = tvCountError;
        this.tvSubject = tvSubject;
    }

    /**
     * Inflates the layout using the default component. When attachToRoot is false, root only
     * supplies layout parameters, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static AdapterErrorbookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that takes a root ends here. The non-deprecated overload passes
     * DataBindingUtil.getDefaultComponent() as component.
     */
    @Deprecated
    @NonNull
    public static AdapterErrorbookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterErrorbookListLayoutBinding>inflateInternal(
                inflater, R.layout.adapter_errorbook_list_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static AdapterErrorbookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorbookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterErrorbookListLayoutBinding>inflateInternal(
                inflater, R.layout.adapter_errorbook_list_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static AdapterErrorbookListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterErrorbookListLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is given this layout id to pick the binding to build, so the cast relies
        // on view having been inflated from adapter_errorbook_list_layout.
        return (AdapterErrorbookListLayoutBinding)bind(component, view, R.layout.adapter_errorbook_list_layout);
    }
}
