/*
 * Concrete binding for adapter_grade_analyse_item. The public constructor has mapBindings gather
 * the root and five id-bearing views into six slots, which the private constructor casts into the
 * base fields in the base's parameter order. setVariable sends the numeric ids for infoBean and
 * click to the typed setters, which only store the values in the inherited fields. The long dirty
 * flag is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which
 * writes nothing to the views.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.smartscool.k12_student.R;

public class AdapterGradeAnalyseItemBindingImpl extends AdapterGradeAnalyseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root view, which becomes rlContent, so the id-bearing views fill
        // slots 1 to 5.
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.tv_knowlege, 2);
        sViewsWithIds.put(R.id.tv_question_count, 3);
        sViewsWithIds.put(R.id.tv_score_rate, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
    }

    public AdapterGradeAnalyseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterGradeAnalyseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 1 (iv_arrow) is passed first as ivArrow,
        // while the root in slot 0 is passed second as rlContent.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until the requested rebind runs
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 38: infoBean, 10: click
        if (38 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setInfoBean((KnowledeAnalyse) variable);
        }
        else if (10 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            // Any other id changes nothing and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable KnowledeAnalyse InfoBean) {
        // Stores the bean so that getInfoBean returns it. Passing null clears it.
        this.mInfoBean = InfoBean;
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Stores the listener so that getClick returns it. Passing null clears it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change reported here leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
