/*
 * Holds typed references to the six views of adapter_mychallenge_item: the root LinearLayout and
 * five text views. The static inflate overloads build a new tree from that layout, and the bind
 * overloads wrap an existing one. Each overload either ends in ViewDataBinding.inflateInternal or
 * the base bind, or forwards to one that does, supplying DataBindingUtil's default component when
 * the caller omits it. The concrete subclass locates the views and sets these final fields once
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_student.R;

public abstract class AdapterMychallengeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView tvChallengeTime;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvQuestionCount;

    @NonNull
    public final TextView tvScoreRate;

    @NonNull
    public final TextView tvUseTime;

    /**
     * Only the concrete subclass calls this with views it already found. _localFieldCount, the
     * number of observable fields tracked, is passed straight to ViewDataBinding.
     */
    protected AdapterMychallengeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout item, TextView tvChallengeTime, TextView tvLevel, TextView tvQuestionCount,
        TextView tvScoreRate, TextView tvUseTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvChallengeTime = tvChallengeTime;
        this.tvLevel = tvLevel;
        this.tvQuestionCount = tvQuestionCount;
        this.tvScoreRate = tvScoreRate;
        this.tvUseTime = tvUseTime;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters,
     * and the caller must add getRoot() itself.
     */
    @NonNull
    public static AdapterMychallengeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call that takes a root ends here, inflating adapter_mychallenge_item and
     * casting the resulting binding to this type.
     */
    @Deprecated
    @NonNull
    public static AdapterMychallengeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMychallengeItemBinding>inflateInternal(
                inflater, R.layout.adapter_mychallenge_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent container, so no container layout parameters apply.
     */
    @NonNull
    public static AdapterMychallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMychallengeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached.
        return ViewDataBinding.<AdapterMychallengeItemBinding>inflateInternal(
                inflater, R.layout.adapter_mychallenge_item, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static AdapterMychallengeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMychallengeItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having been inflated from adapter_mychallenge_item, whose id the
        // base bind receives.
        return (AdapterMychallengeItemBinding)bind(component, view, R.layout.adapter_mychallenge_item);
    }
}
