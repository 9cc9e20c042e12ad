/*
 * Holds the refresh layout and the recycler of the base refresh activity layout as final fields.
 * The generated subclass sets them once from views found by id.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;

/** Typed handles to the views of R.layout.base_refresh_activity. */
public abstract class BaseRefreshActivityBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;

    /**
     * Here smartLayout comes before recycler, which matches slots 1 and 2 in the subclass's id
     * map.
     */
    protected BaseRefreshActivityBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout smartLayout, MultipleStatusRecycleRecylerview recycler) {
        super(bindingComponent, root, localFieldCount);
        this.smartLayout = smartLayout;
        this.recycler = recycler;
    }
}
