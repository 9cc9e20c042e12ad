/*
 * Finds the views of a my-paper task row and hands them to the superclass, then requests a first
 * rebind. mapBindings collects seven slots: the root LinearLayout at index 0 and six views at
 * indices 1–6, taken from sViewsWithIds. The private constructor casts each slot to its widget
 * type. The layout has no variables or observed fields, so setVariable and onFieldChange always
 * return false, and executeBindings only resets the dirty flag.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Binds R.layout.adapter_mypaper_task_list_layout: finds the views by id and hands them to
 * AdapterMypaperTaskListLayoutBinding; it has no variables.
 */
public class AdapterMypaperTaskListLayoutBindingImpl extends AdapterMypaperTaskListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array. Slots 1–6 must stay below the size
        // 7 passed to mapBindings.
        sViewsWithIds.put(R.id.answerState, 1);
        sViewsWithIds.put(R.id.option, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_count_error, 4);
        sViewsWithIds.put(R.id.tv_count_total, 5);
        sViewsWithIds.put(R.id.tv_score_rate, 6);
    }

    public AdapterMypaperTaskListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterMypaperTaskListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor, not the slot numbers.
        // answerState (slot 1) comes before the root layout (slot 0), and option is cast to an
        // ImageView, not a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 means the binding needs to run. Setting it and then calling
            // requestRebind schedules executeBindings.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This field initializer runs after the superclass constructor and before the constructor
     * body, so invalidateAll in the body leaves 0x1 here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
