/*
 * Concrete binding for the correct-list item. mapBindings fills five slots: slot 0 is the root
 * LinearLayout and slots 1 to 4 are the ids in sViewsWithIds, and the constructor passes them to
 * the parent in that class's field order. It binds no data, so executeBindings only clears
 * mDirtyFlags, and hasPendingBindings reports whether that has happened since the last
 * invalidateAll.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import com.zaltano.smartscool.k12_student.R;

public class AdapterCorrectListItemBindingImpl extends AdapterCorrectListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title takes slot 1 but is passed last to the parent, because the parent's parameter
        // order is layout, subject, teacher, time, title.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subject, 2);
        sViewsWithIds.put(R.id.teacher, 3);
        sViewsWithIds.put(R.id.time, 4);
    }

    public AdapterCorrectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 covers the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterCorrectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // layout is the root, so this clears the root's mapping tag before setRootTag stores the
        // binding on it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, so any nonzero value means a rebind is pending.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // There is nothing to write to the views, so the rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
