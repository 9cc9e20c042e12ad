/*
 * Binds fifteen views that have ids, plus the FrameLayout root, and runs the data binding
 * dirty-flag cycle with no variables to apply. The constructor fills a sixteen-slot array through
 * mapBindings and hands slots 1 to 15 to the superclass in its parameter order. It keeps slot 0 as
 * mboundView0 and then calls invalidateAll. Every later executeBindings pass only clears the
 * flags, so hasPendingBindings turns false after the first pass and stays false until the next
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class PaperQuestionBinding extends ErrorQuestionSelectItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids and values are array slots from 1 to 15, with slot 0 left for the root.
     * Slots follow this map, not the argument order: for example, rateView is slot 15 but is
     * passed before scoreRateStr in slot 14.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.scroll_view_main, 1);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_main_paper, 2);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.iv_select, 3);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_question_type, 4);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.emendState, 5);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.iv_delete, 6);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_question_title, 7);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.wv_question_title, 8);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_question_container, 9);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_choice, 10);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_child_question_title, 11);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_score_rate, 12);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.rate_type, 13);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.rateView, 15);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.scoreRateStr, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PaperQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    private PaperQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zaltano.smartscool.k12_student.widget.SimpleRateView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. During construction it replaces the field's
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, because invalidateAll sets
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and no flag changes, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, there are no observed fields to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
