/*
 * Concrete binding for the file interaction layout: it resolves twenty-four views into slots,
 * passes them to the parent, then runs an empty rebind cycle since the layout binds no variables
 * or expressions. The root LinearLayout is itself the public field llRoot, so no separate private
 * root field is kept. The dirty flag only records whether a rebind is pending, and executeBindings
 * simply clears it.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityFileInteractionBindingImpl extends ActivityFileInteractionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-three ids fill slots 1 to 23 and slot 0 is left for the root, which is why
        // mapBindings receives a size of 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.bottem_sheet_layout, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.ll_top, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_subject, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_job_name, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_state, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_teacher_name, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_start_time, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_end_time, 8);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_remarks, 9);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.ll_content, 10);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.drag_ll, 11);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.ll_zd, 12);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.view_pull, 13);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.ll_correct_info, 14);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_correct_state, 15);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_finish_state, 16);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_score, 17);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.ll_empty_answer, 18);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.ll_my_answer, 19);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.et_input_answer, 20);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.rv_photo_list, 21);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_annotation, 22);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.btn_answer, 23);
    }

    public ActivityFileInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example R.id.btn_answer maps to 23, so bindings[23] becomes btnAnswer; a slot whose
        // id is absent from the tree stays null, and casting null raises no error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFileInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the slot numbers jump:
        // bottemSheetLayout from 1, btnAnswer from 23, dragLl from 11, and llRoot from
        // bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[23]
            , (com.zaltano.framework.view.customview.DragLinearLayout) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // llRoot is the root view, so this clears the layout tag read during mapping before
        // setRootTag stores this binding on root.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first rebind; hasPendingBindings stays true until
        // executeBindings runs.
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
        // Reads the flag under the same lock used by invalidateAll and executeBindings, so it sees
        // a consistent value across threads.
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

    /**
     * The local field count is 0, so no observables are registered and there is never a change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is applied to the views; clearing the flags is all a rebind does, so every text and
     * state shown comes from code outside this binding.
     */
    @Override
    protected void executeBindings() {
synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
