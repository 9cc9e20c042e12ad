/*
 * Concrete binding for the collect-question item. It maps the inflated tree into sixteen slots,
 * hands the fifteen views with ids to its parent and keeps the root FrameLayout for itself. Dirty
 * state lives in mDirtyFlags, guarded by synchronized(this): invalidateAll raises it,
 * hasPendingBindings reads it, and executeBindings only clears it, so a rebind writes to no view.
 * Only variable id 59 is accepted, and it is routed to setQuestion.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import com.zaltano.smartscool.k12_student.R;

public class AdapterCollectQuestionItemBindingImpl extends AdapterCollectQuestionItemBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
     * root, which is why numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 1);
        sViewsWithIds.put(R.id.ll_main_paper, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.iv_addbasket, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.iv_replace, 7);
        sViewsWithIds.put(R.id.ll_question_title, 8);
        sViewsWithIds.put(R.id.wv_question_title, 9);
        sViewsWithIds.put(R.id.ll_question_container, 10);
        sViewsWithIds.put(R.id.ll_choice, 11);
        sViewsWithIds.put(R.id.ll_child_question_title, 12);
        sViewsWithIds.put(R.id.scoreRateStr, 13);
        sViewsWithIds.put(R.id.rateView, 14);
        sViewsWithIds.put(R.id.emendState, 15);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public AdapterCollectQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is one slot for the root plus the fifteen id entries; a smaller count would leave an
        // index such as 15 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterCollectQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are unpacked in the parent's parameter order, not slot order: emendState at
        // slot 15 comes first, and wvQuestionTitle at slot 9 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[8]
            , (com.zaltano.smartscool.k12_student.widget.SimpleRateView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so
        // bind(view) can later find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, so any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (59 == variableId) {
            setQuestion((com.zaltano.acc369common.model.bean.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(com.zaltano.acc369common.model.bean.Question Question) {
        this.mQuestion = Question;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, and hasPendingBindings then reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
