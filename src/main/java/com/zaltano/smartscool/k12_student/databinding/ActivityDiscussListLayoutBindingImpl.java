/*
 * Concrete binding for the discuss list layout, which binds no variables or expressions. The
 * static id table tells mapBindings which array slot receives each view with an id, and the
 * constructor casts those slots into the parent's fields. The dirty-flag methods only record
 * whether a rebind is pending.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDiscussListLayoutBindingImpl extends ActivityDiscussListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the five ids take slots 1 to 5, and mapBindings gets a
        // size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.horizontal_scollview, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tab, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.smartLayout, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.recycler, 5);
    }
    // views

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once; for example the view with R.id.smartLayout lands in bindings[4]
     * and the root LinearLayout in bindings[0].
     */
    public ActivityDiscussListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so the casts read
        // slots 1, 3, 5, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.widget.TabLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on root
        // so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it and calling requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
synchronized(this) {
            // With no expressions to apply, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
