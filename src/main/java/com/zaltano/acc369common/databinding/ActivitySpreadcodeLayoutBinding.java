/*
 * Holds final references to the three views of the spread-code activity layout: a line view, the
 * recycler and the refresh layout. The generated subclass sets them once from the views it finds
 * by id, and the superclass keeps the root and the binding component.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;

/** Typed handles to the views of R.layout.activity_spreadcode_layout. */
public abstract class ActivitySpreadcodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * localFieldCount is the number of observed fields; the generated subclass passes 0 because
     * this layout observes none.
     */
    protected ActivitySpreadcodeLayoutBinding(Object bindingComponent, View root, int localFieldCount, View line, MultipleStatusRecycleRecylerview recycler, SmartRefreshLayout smartLayout) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.recycler = recycler;
        this.smartLayout = smartLayout;
    }
}
