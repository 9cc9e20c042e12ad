/*
 * Concrete binding for activity_ai_task_detial_layout that resolves 17 view slots, exposes sixteen
 * through the superclass fields and keeps the root LinearLayout privately. With no variables and
 * no observed fields, only invalidateAll (setting 0x1) and executeBindings (setting 0) write the
 * dirty mask after construction. A binding pass therefore changes no view. The constructor maps
 * the slots, hands the views to the superclass, clears the root's tag, tags the root and then
 * requests a rebind.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.smartscool.k12_student.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class ActivityAiTaskDetialLayoutBindingImpl extends ActivityAiTaskDetialLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is found by id and placed in slots 1 to 16; slot 0 is the root,
        // found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_topbar, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_task_require, 4);
        sViewsWithIds.put(R.id.rl_layout, 5);
        sViewsWithIds.put(R.id.myScrollView, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.subjectName, 8);
        sViewsWithIds.put(R.id.period, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.teacherName, 11);
        sViewsWithIds.put(R.id.endTime, 12);
        sViewsWithIds.put(R.id.chapterName, 13);
        sViewsWithIds.put(R.id.rl_tab, 14);
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.realtabcontent, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAiTaskDetialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus indexes 1 to 16 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAiTaskDetialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each slot is cast to the type its matching superclass parameter
        // expects, so a view of another type in that slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ExpandableTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.widget.MyScrollview) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.widget.TabLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The root LinearLayout has no public field; it is kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, so hasPendingBindings reports true until the next pass.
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
            // Reports any id as accepted and stores nothing, as this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask; no view is touched during a binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
