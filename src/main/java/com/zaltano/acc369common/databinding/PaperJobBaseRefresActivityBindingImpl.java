/*
 * Creates the paper-job refresh binding. mapBindings fills seven slots: the root in slot 0 and six
 * views in slots 1 to 6, keyed by sViewsWithIds. The private constructor casts each slot to its
 * field type in that order, clears the root's tag and registers the binding on the root. There are
 * no variables, so rebinding only clears mDirtyFlags.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Binds R.layout.paper_job_base_refres_activity: finds the views by id and hands them to
 * PaperJobBaseRefresActivityBinding; it has no variables.
 */
public class PaperJobBaseRefresActivityBindingImpl extends PaperJobBaseRefresActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_scollview, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        // The six ids occupy slots 1 through 6, and the recycler comes last at slot 6.
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public PaperJobBaseRefresActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus the six mapped ids. For example, R.id.select lands
        // in bindings[3] and is cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaperJobBaseRefresActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.widget.TabLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets bit 0 and requests a rebind, and executeBindings later resets the flags to
        // zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because localFieldCount is 0, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
