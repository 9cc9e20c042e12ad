/*
 * Concrete binding for a question-detail layout whose seventeen views are passed up to
 * ErrorExamQuestionItemBinding. The constructor runs mapBindings once over the inflated tree,
 * which fills an 18-slot array with the root at slot 0 and each listed id at its mapped slot. It
 * then hands those slots to the parent in the parent's parameter order, casting each to the type
 * that parameter expects. With no variables or observed fields, the only state is mDirtyFlags,
 * which marks whether the single bind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class QuestionDetailLayoutBindingImpl extends ErrorExamQuestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 17 in the order they were put here. The slot numbers index the
        // array from mapBindings, not the order in which the views reach the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 1);
        sViewsWithIds.put(R.id.ll_main_paper, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.emendState, 4);
        sViewsWithIds.put(R.id.ll_button, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
        sViewsWithIds.put(R.id.iv_addbasket, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.ll_question_title, 9);
        sViewsWithIds.put(R.id.wv_question_title, 10);
        sViewsWithIds.put(R.id.ll_question_container, 11);
        sViewsWithIds.put(R.id.ll_choice, 12);
        sViewsWithIds.put(R.id.ll_child_question_title, 13);
        sViewsWithIds.put(R.id.ll_score_rate, 14);
        sViewsWithIds.put(R.id.rate_type, 15);
        sViewsWithIds.put(R.id.scoreRateStr, 16);
        sViewsWithIds.put(R.id.rateView, 17);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;


    public QuestionDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 18 is the root slot plus seventeen mapped ids. The array must reach slot 17 (rateView).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }
    private QuestionDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (emendState) goes first, then the ImageViews from slots 7, 6 and 8. Each cast
        // must match the view's real class: slots 9 and 13 must be InterceptLinearLayout, slot 17
        // SimpleRateView and slot 10 WebView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.zaltano.smartscool.k12_student.widget.SimpleRateView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag once mapping is done; setRootTag next records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x1, so one bind pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings instead of it running inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
