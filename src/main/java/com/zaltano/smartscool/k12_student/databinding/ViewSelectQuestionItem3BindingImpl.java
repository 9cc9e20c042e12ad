/*
 * Supplies the concrete binding for view_select_question_item3: it maps view ids to slots,
 * collects the views into a 15-slot array, keeps the root FrameLayout privately, and stores a
 * Question when one is assigned. The constructor runs mapBindings, passes slots 1 to 14 to the
 * parent, untags slot 0, and schedules a first pass through invalidateAll. The binding pass
 * applies no view expressions; it only clears the dirty-flag word that invalidateAll sets and
 * hasPendingBindings reads, always under synchronization on this.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.zaltano.smartscool.k12_student.R;

public class ViewSelectQuestionItem3BindingImpl extends ViewSelectQuestionItem3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from this id table. Slot 0 has no entry and is the tag-located root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 1);
        sViewsWithIds.put(R.id.ll_main_paper, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.chioce_state, 5);
        sViewsWithIds.put(R.id.tv_replace, 6);
        sViewsWithIds.put(R.id.ll_question_title, 7);
        sViewsWithIds.put(R.id.wv_question_title, 8);
        sViewsWithIds.put(R.id.ll_question_container, 9);
        sViewsWithIds.put(R.id.ll_choice, 10);
        sViewsWithIds.put(R.id.ll_child_question_title, 11);
        sViewsWithIds.put(R.id.rateView, 12);
        sViewsWithIds.put(R.id.paper_count, 13);
        sViewsWithIds.put(R.id.emendState, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewSelectQuestionItem3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 15 slots: the highest id slot is 14, and slot 0 holds the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewSelectQuestionItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.zaltano.smartscool.k12_student.widget.SimpleRateView) bindings[12]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[8]
            );
        // The parent has no field for slot 0, so this class keeps the root FrameLayout itself and
        // clears the binding tag that mapBindings used to find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings clears the whole word without testing individual bits. Any
                // nonzero value, such as 0x2, simply keeps hasPendingBindings true until the pass
                // runs.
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
        // Only variable id 59 is accepted; it goes to setQuestion through a cast, and a non-null
        // object that is not a Question throws ClassCastException. Any other id returns false,
        // which tells the caller the variable was not handled.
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
        // Stores the reference for getQuestion. No dirty bit is set and no rebind is requested.
        this.mQuestion = Question;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock; no view is touched during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
