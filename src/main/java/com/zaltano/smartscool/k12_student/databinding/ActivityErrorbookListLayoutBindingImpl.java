/*
 * Concrete binding for the error book list layout, holding one expression that sets ivLeft's image
 * from BuildConfigProxy.getIconBack(). The constructor maps views to slots, invalidateAll raises
 * bit 0x1, and executeBindings consumes that bit to apply the icon. The image is therefore set on
 * the first rebind and again after every later invalidateAll.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityErrorbookListLayoutBindingImpl extends ActivityErrorbookListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table starts at slot 2 because slot 0 is the root and slot 1 is ivLeft, which
        // mapBindings locates by its binding tag rather than an id; 7 slots in all.
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_left, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_semester, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.smartLayout, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityErrorbookListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityErrorbookListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag on ivLeft and the root's layout tag now that mapping is done;
        // setRootTag then stores this binding on root.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The flags are copied and cleared under the lock and the work runs from the copy, so an
        // invalidateAll that arrives during the update sets a fresh bit and schedules another
        // rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction or any invalidateAll the bit is set and the icon is reapplied; a
        // rebind with no bit set changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.ivLeft, com.zaltano.acc369common.global.BuildConfigProxy.getIconBack());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
