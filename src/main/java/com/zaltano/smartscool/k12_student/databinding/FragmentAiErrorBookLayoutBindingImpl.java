/*
 * Maps the fragment_ai_error_book_layout views, a LinearLayout root holding a RecyclerView and a
 * CustomViewPager, into its parent binding class. mapBindings fills a three-slot array from the
 * root using the id table, and the private constructor casts slots 1 and 2 into the parent's view
 * arguments. No data is bound, so a single dirty flag is all that changes: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.widget.CustomViewPager;
import com.zaltano.smartscool.k12_student.R;

public class FragmentAiErrorBookLayoutBindingImpl extends FragmentAiErrorBookLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_questions_list, 1);
        sViewsWithIds.put(R.id.vp_content, 2);
    }
    private final LinearLayout mboundView0;

    public FragmentAiErrorBookLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAiErrorBookLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. The views then follow in the parent's order: the
        // RecyclerView from slot 1 and the pager from slot 2.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (CustomViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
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
