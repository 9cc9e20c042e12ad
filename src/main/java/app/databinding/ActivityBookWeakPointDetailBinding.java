/*
 * Holds typed, final references to the list and its refresh wrapper for the weak-point detail
 * layout. A subclass passes in the views it has already found, and they are set once, at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;

/**
 * Typed handles to the views of R.layout.activity_book_weak_point_detail; SectionListBindingImpl
 * maps them.
 */
public abstract class ActivityBookWeakPointDetailBinding extends ViewDataBinding {
    /**
     * Marked non-null, so callers use it without a null check.
     */
    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    protected ActivityBookWeakPointDetailBinding(Object bindingComponent, View root, int localFieldCount,
            MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout smartRefreshLayout, TextView chapterName, TextView sectionName) {
        // The base class is given the root and the observed-field count before the view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
