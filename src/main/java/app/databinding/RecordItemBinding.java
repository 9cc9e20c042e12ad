/*
 * Holds typed references to ten views of adapter_record_item_layout on a ViewDataBinding subclass:
 * texts, images, two containers and a divider field of plain View type. Its static methods either
 * inflate that layout, with or without a parent, or bind an existing view. Overloads that take no
 * component supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class RecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final ImageView arrowView;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView countView;

    /**
     * The arguments are stored in parameter order. A caller that swaps two views of the same type,
     * such as two TextViews, gets no error, only the wrong fields.
     */
    public RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, ImageView iconView, LinearLayout itemContainer, ImageView arrowView,
            View divider, LinearLayout detailContainer, TextView timeView, TextView statusView,
            TextView scoreView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.itemContainer = itemContainer;
        this.arrowView = arrowView;
        this.divider = divider;
        this.detailContainer = detailContainer;
        this.timeView = timeView;
        this.statusView = statusView;
        this.scoreView = scoreView;
        this.countView = countView;
    }

    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the view is inflated but not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_record_item_layout, root,attachToRoot, component);
    }

    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return from(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordItemBinding from(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_record_item_layout, null, false, component);
    }

    public static RecordItemBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordItemBinding from(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view without inflating. The result of bind is cast, so the view
        // should come from adapter_record_item_layout.
        return (RecordItemBinding) bind(component, view, R.layout.adapter_record_item_layout);
    }
}
