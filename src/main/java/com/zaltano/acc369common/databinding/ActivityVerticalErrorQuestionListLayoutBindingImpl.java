/*
 * Creates the binding for the vertical error-question list layout. mapBindings walks the root and
 * returns an array in which slot 0 is the root and each id in sViewsWithIds lands in its mapped
 * slot. The private constructor casts those slots into the superclass fields and clears the root's
 * tag. Because the layout has no variables, setVariable rejects every id and a rebind does nothing
 * beyond resetting the dirty flags.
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
 * Binds R.layout.activity_vertical_error_question_list_layout: finds the views by id and hands them
 * to ActivityVerticalErrorQuestionListLayoutBinding; it has no variables.
 */
public class ActivityVerticalErrorQuestionListLayoutBindingImpl extends ActivityVerticalErrorQuestionListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.smartLayout, 2);
        // btn_chosed maps to slot 3, which the private constructor casts to TextView; changing a
        // slot number here without changing the cast breaks the binding.
        sViewsWithIds.put(R.id.btn_chosed, 3);
    }

    public ActivityVerticalErrorQuestionListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: one for the root plus one for each of the three ids. For example,
        // R.id.recycler lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVerticalErrorQuestionListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pending rebind only resets the flags, after which
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
