/*
 * Binds the wrong-question task item layout to typed view fields. A static table gives eleven view
 * ids slots 1 to 11 of a twelve-slot array, and slot 0 holds the root LinearLayout. The private
 * constructor passes those slots to the superclass in a fixed order. The binding declares no
 * variables, so its dirty-flag cycle is only to mark and clear pending work: invalidateAll sets
 * one flag, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import com.zaltano.smartscool.k12_student.R;

public class WrongQuestionTaskItemBindingImpl extends WrongQuestionTaskItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index in the bindings array that mapBindings fills for that id, so
        // iv_download lands in bindings[6] and is cast to ImageView below.
        sViewsWithIds.put(R.id.ll_wrong_question_item, 1);
        sViewsWithIds.put(R.id.tv_job_discribe, 2);
        sViewsWithIds.put(R.id.tv_time_state, 3);
        sViewsWithIds.put(R.id.tv_sentUserName, 4);
        sViewsWithIds.put(R.id.tv_dispatch_time, 5);
        sViewsWithIds.put(R.id.iv_download, 6);
        sViewsWithIds.put(R.id.tv_wrong_question_no, 7);
        sViewsWithIds.put(R.id.tv_job_start_time, 8);
        sViewsWithIds.put(R.id.tv_job_end_time, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.tv_emendedCount, 11);
    }

    public WrongQuestionTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 12 covers the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WrongQuestionTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's view parameters; swapping two
        // indexes would cast a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.itemView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this lock, so a request made on one thread
        // is seen by hasPendingBindings on another.
        synchronized(this) {
                // Flag 0x1 is the only flag this binding uses.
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
        // No variable ids are checked, so the call reports true for any id and stores nothing.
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
            // With no bound variables, executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
