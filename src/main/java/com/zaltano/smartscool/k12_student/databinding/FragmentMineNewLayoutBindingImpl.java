/*
 * Locates the thirteen id'd views of the new mine layout under a LinearLayout root and passes them
 * to the parent class. mapBindings walks the root into a fourteen-slot array guided by the id
 * table, with slot 0 being the root. The private constructor casts every slot to its view type in
 * the parent's argument order. Nothing is observed or bound, so hasPendingBindings only reports
 * whether executeBindings has cleared the dirty flag that invalidateAll set.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_student.R;

public class FragmentMineNewLayoutBindingImpl extends FragmentMineNewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table order gives the slots. rl_user through iv_togo_detail take 1 to 5, ll_homework
        // takes 6, the job pair takes 7 and 8, and the exam pair takes 9 and 10. ll_service takes
        // 11, and the service and tool RecyclerViews take 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_study_number, 4);
        sViewsWithIds.put(R.id.iv_togo_detail, 5);
        sViewsWithIds.put(R.id.ll_homework, 6);
        sViewsWithIds.put(R.id.job_num, 7);
        sViewsWithIds.put(R.id.job_score_rate, 8);
        sViewsWithIds.put(R.id.exam_num, 9);
        sViewsWithIds.put(R.id.exam_score_rate, 10);
        sViewsWithIds.put(R.id.ll_service, 11);
        sViewsWithIds.put(R.id.service_recycler_view, 12);
        sViewsWithIds.put(R.id.tool_recycler_view, 13);
    }
    private final LinearLayout mboundView0;

    public FragmentMineNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field-name order puts examNum first, so the first view argument comes from slot 9, not
        // slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RoundImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Because executeBindings writes no views, that pass
        // only clears the flag.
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
