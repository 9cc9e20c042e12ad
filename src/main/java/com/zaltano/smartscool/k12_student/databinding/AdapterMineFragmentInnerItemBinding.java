/*
 * Holds typed references to the four views of adapter_mine_fragment_inner_item: an icon, the root
 * LinearLayout and two text views. The static inflate overloads create a new view tree from that
 * layout, and the bind overloads wrap an existing one. Each overload either ends in
 * ViewDataBinding.inflateInternal or the base bind, or forwards to one that does, with
 * DataBindingUtil's default component filled in when none is given. The fields are final and are
 * set once by the concrete subclass through the protected constructor.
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

public abstract class AdapterMineFragmentInnerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView unfinishCount;

    /**
     * Only the concrete subclass calls this. The views arrive already found, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected AdapterMineFragmentInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, LinearLayout llItem, TextView tip, TextView unfinishCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llItem = llItem;
        this.tip = tip;
        this.unfinishCount = unfinishCount;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters,
     * and the caller adds getRoot() to a parent.
     */
    @NonNull
    public static AdapterMineFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that takes a root ends here. component is what the non-deprecated
     * overload fills with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static AdapterMineFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMineFragmentInnerItemBinding>inflateInternal(
                inflater, R.layout.adapter_mine_fragment_inner_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent container, so no container layout parameters are applied.
     */
    @NonNull
    public static AdapterMineFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false leaves the new view detached.
     */
    @Deprecated
    @NonNull
    public static AdapterMineFragmentInnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterMineFragmentInnerItemBinding>inflateInternal(
                inflater, R.layout.adapter_mine_fragment_inner_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of building a new one.
     */
    @NonNull
    public static AdapterMineFragmentInnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The default component is supplied here by the one-argument bind.
     */
    @Deprecated
    @NonNull
    public static AdapterMineFragmentInnerItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having come from adapter_mine_fragment_inner_item, whose id is
        // passed to the base bind.
        return (AdapterMineFragmentInnerItemBinding)bind(component, view, R.layout.adapter_mine_fragment_inner_item);
    }
}
