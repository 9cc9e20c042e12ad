/*
 * Finds the eight id'd views of the mine layout under a RelativeLayout root and hands them to the
 * parent class. mapBindings fills a nine-slot array following the id table, with slot 0 being the
 * root. The private constructor casts each slot and reorders the views into the parent's
 * field-name argument order. The binding observes nothing, so a dirty flag set by invalidateAll
 * and cleared by executeBindings is its only changing state.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_student.R;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this table in order, and the constructor's casts depend on them.
        // For example, ll_wrong_book is slot 6 and ll_service is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_study_number, 4);
        sViewsWithIds.put(R.id.ll_health_report, 5);
        sViewsWithIds.put(R.id.ll_wrong_book, 6);
        sViewsWithIds.put(R.id.ll_service, 7);
        sViewsWithIds.put(R.id.ll_service_phone, 8);
    }
    private final RelativeLayout mboundView0;

    public FragmentMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in field-name order, so the four LinearLayouts arrive from slots 5, 7, 8
        // and 6, and the RelativeLayout arrives from slot 1.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root and is cast to RelativeLayout, so changing the layout's root type
        // breaks this cast.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
