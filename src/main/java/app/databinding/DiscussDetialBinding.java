/*
 * Gives callers typed, final references to the discussion detail screen's publish bar, list and
 * refresh layout. A subclass passes in the views it found, and the constructor stores them once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;

/**
 * Typed handles to the views of R.layout.activity_discuss_detial_layout; RecyclerRefreshBinding
 * maps them.
 */
public abstract class DiscussDetialBinding extends ViewDataBinding {
    @NonNull
    public final MultiPublishLayout publishLayout;

    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each parameter has its own type, so a misordered call fails to compile instead of binding
     * the wrong view.
     */
    protected DiscussDetialBinding(Object bindingComponent, View root, int localFieldCount,
            MultiPublishLayout publishLayout, MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.publishLayout = publishLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
