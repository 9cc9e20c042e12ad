/*
 * Supplies the concrete binding for view_mul_file_interaction: it maps view ids to fixed slots,
 * gathers the views into an array for the abstract parent, and applies one resource-driven
 * drawable to tvRemarks. The id-to-slot table is built once per class. The constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 41-slot array, clears the binding tags on
 * the two tag-located views, and schedules a first pass. A single dirty-flag word, guarded by
 * synchronizing on this, links the scheduling side (invalidateAll) to executeBindings, which reads
 * and clears it under the lock and then updates the view outside it.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.smartscool.k12_student.R;

public class ViewMulFileInteractionBindingImpl extends ViewMulFileInteractionBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the binding array. The constructor indexes these slot
        // numbers, so adding a view means giving it a free slot and a matching positional
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottem_sheet_layout, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_subject, 4);
        sViewsWithIds.put(R.id.tv_job_name, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_teacher_name, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.et_remarks, 10);
        sViewsWithIds.put(R.id.ll_indicatate, 11);
        sViewsWithIds.put(R.id.ll_file_container, 12);
        sViewsWithIds.put(R.id.vp_content, 13);
        sViewsWithIds.put(R.id.drag_ll, 14);
        sViewsWithIds.put(R.id.view_pull, 15);
        sViewsWithIds.put(R.id.ll_correct_info, 16);
        sViewsWithIds.put(R.id.tv_correct_state, 17);
        sViewsWithIds.put(R.id.tv_finish_state, 18);
        sViewsWithIds.put(R.id.tv_score, 19);
        sViewsWithIds.put(R.id.ll_empty_answer, 20);
        sViewsWithIds.put(R.id.ll_my_answer, 21);
        sViewsWithIds.put(R.id.et_input_answer, 22);
        sViewsWithIds.put(R.id.ll_upload, 23);
        sViewsWithIds.put(R.id.view_upload_image, 24);
        sViewsWithIds.put(R.id.view_upload_video, 25);
        sViewsWithIds.put(R.id.view_upload_record, 26);
        sViewsWithIds.put(R.id.hsv, 27);
        sViewsWithIds.put(R.id.rv_photo_list, 28);
        sViewsWithIds.put(R.id.fl_video, 29);
        sViewsWithIds.put(R.id.iv_play_video, 30);
        sViewsWithIds.put(R.id.iv_delete_video, 31);
        sViewsWithIds.put(R.id.fl_record, 32);
        sViewsWithIds.put(R.id.iv_play_record, 33);
        sViewsWithIds.put(R.id.iv_delete_record, 34);
        sViewsWithIds.put(R.id.progressBar, 35);
        sViewsWithIds.put(R.id.tv_pizhu, 36);
        sViewsWithIds.put(R.id.tv_annotation, 37);
        sViewsWithIds.put(R.id.rv_tea_file_list, 38);
        sViewsWithIds.put(R.id.view_record, 39);
        sViewsWithIds.put(R.id.btn_answer, 40);
    }

    public ViewMulFileInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 41 is one more than the highest slot in the table, which is 40. It
        // also covers slots 0 and 1, which have no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each array element is cast to the type the parent expects at that position. If a layout
     * change puts a different view type in a slot, the cast here throws ClassCastException.
     */
    private ViewMulFileInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[40]
            , (com.zaltano.framework.view.customview.DragLinearLayout) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (com.view.MP3RecordView) bindings[39]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (com.zaltano.framework.view.widget.NoScrollViewPager) bindings[13]
            );
        // Clears the tags that mapBindings used to find these two views, so the tag is free for
        // other uses.
        this.llRoot.setTag(null);
        this.tvRemarks.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so tvRemarks gets its drawable
        // without any outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding tests. Overwriting the initial all-ones
                // value with 0x1 keeps that test true for the first pass.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. ViewDataBinding schedules executeBindings rather than
        // running it inline here.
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
        // No variable id is handled here: every id is reported as set, and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can invalidate
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. An invalidateAll that arrives while
            // the view is being updated therefore sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction, dirtyFlags is 0x1 and the drawable is applied. A
        // later pass with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Fetches the drawable's resource id from BuildConfigProxy at binding time and places
            // the drawable on the right side of tvRemarks.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvRemarks, this.tvRemarks.getResources().getDrawable(BuildConfigProxy.getIconArrowDown()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
