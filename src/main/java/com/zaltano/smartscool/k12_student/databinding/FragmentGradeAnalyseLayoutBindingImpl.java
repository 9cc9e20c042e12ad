/*
 * Binds the grade-analysis layout, whose root is a LinearLayout, by locating its six id'd child
 * views and passing them to the parent class. mapBindings walks the root into a seven-slot array
 * guided by the id table, and the private constructor casts each slot to the view type the parent
 * expects. With no bound data, the class keeps only a dirty flag: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it without touching any view.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_student.R;

public class FragmentGradeAnalyseLayoutBindingImpl extends FragmentGradeAnalyseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table: no1, no2 and no3 take slots 1 to 3, barView takes 4, rl_top
        // takes 5 and recycler takes 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no1, 1);
        sViewsWithIds.put(R.id.no2, 2);
        sViewsWithIds.put(R.id.no3, 3);
        sViewsWithIds.put(R.id.barView, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    private final LinearLayout mboundView0;

    public FragmentGradeAnalyseLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGradeAnalyseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's argument order. For example, the bar view comes
        // first but from slot 4, and the RelativeLayout comes last from slot 5.
        super(bindingComponent, root, 0
            , (CustomBarView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
