/*
 * Builds the view binding for the offline pen screen from an already inflated layout. The public
 * constructor has mapBindings walk the view tree once into an eight-slot array: slot 0 is the
 * tagged root CoordinatorLayout and slots 1 to 7 are the views listed in sViewsWithIds. The
 * private constructor casts those slots and hands them to the base class in that order. The layout
 * declares no variables or observed fields, so the dirty flag is the only state. Construction sets
 * it, executeBindings clears it, and no view value is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

/** Binding for activity_bbpen_offline: the pen info row, connect and sync texts and the record list. */
public class ActivityBbpenOfflineBindingImpl extends ActivityBbpenOfflineBinding {
    /**
     * No included layouts, so mapBindings gets null here and finds views only by the root tag and
     * the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The numbers must match the casts in the
     * private constructor; for example, R.id.recycler goes to slot 4, which is cast to
     * MultipleStatusRecycleRecylerview.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_pen_mac, 1);
        sViewsWithIds.put(R.id.tv_pen_name, 2);
        sViewsWithIds.put(R.id.ll_pen_info, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.tv_connect, 6);
        sViewsWithIds.put(R.id.tv_sync, 7);
    }

    /**
     * Starts at -1L, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows it to 1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityBbpenOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length, made of the root slot plus seven ids. Adding a view id needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBbpenOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (MultipleStatusRecycleRecylerview) bindings[4]
                , (SmartRefreshLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken on the binding itself, the same lock hasPendingBindings and executeBindings use,
        // so a flag write is never interleaved with a read.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings clearing the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no field is observed and no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate: clearing the flag is all a rebind does, and it makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
