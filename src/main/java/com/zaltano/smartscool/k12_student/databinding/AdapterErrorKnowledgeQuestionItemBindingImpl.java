/*
 * Concrete binding for the question item layout. Its constructor locates all sixteen views in one
 * mapBindings pass and hands them to the abstract parent, and the life-cycle methods share a
 * single dirty word. No view in this layout is driven by an expression, so executeBindings only
 * clears the dirty word. A question passed to setQuestion is stored without triggering any view
 * update.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.zaltano.smartscool.k12_student.R;

public class AdapterErrorKnowledgeQuestionItemBindingImpl extends AdapterErrorKnowledgeQuestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root FrameLayout and slots 1
        // to 15 are these ids, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 1);
        sViewsWithIds.put(R.id.ll_main_paper, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.iv_collect, 5);
        sViewsWithIds.put(R.id.iv_addbasket, 6);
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
    // every binding starts out dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterErrorKnowledgeQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from sViewsWithIds; there are no
        // included layouts to expand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterErrorKnowledgeQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never gets a slot
        // to handle. Arguments follow the parent's order, not slot order: emendState is slot 15
        // but comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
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
        // Clears the tag used to locate the root view. setRootTag then stores this binding on root
        // so that bind(view) can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones word with the single invalidation bit and schedules a
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; hasPendingBindings reports true until
                // executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is the only one routed to setQuestion. Any other id returns false, telling the
        // caller the value was not applied.
        if (59 == variableId) {
            setQuestion((com.zaltano.acc369common.model.bean.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.zaltano.acc369common.model.bean.Question Question) {
        // Only stores the reference. No view reads it, so no dirty bit is set and no rebind is
        // requested.
        this.mQuestion = Question;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
