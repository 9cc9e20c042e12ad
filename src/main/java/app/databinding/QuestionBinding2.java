/*
 * Binds fourteen views that have ids, plus the FrameLayout root, and holds a Question variable
 * that can be set by id 59. The constructor fills a fifteen-slot array with mapBindings, passes
 * slots 1 to 14 to the superclass, keeps slot 0 as mboundView0 and calls invalidateAll.
 * invalidateAll sets bit 0x2 and requests a rebind. setQuestion only stores the value, setting no
 * flag and requesting no rebind, so a new question changes no view through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.Question;

import androidx.databinding.DataBindingComponent;

public class QuestionBinding2 extends SelectQuestionItem3Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Values are slots in the bindings array, and the root is slot 0, which is absent here. The
     * map order differs from the argument order: for example, emendState is slot 14 but is the
     * second view argument.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.scroll_view_main, 1);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_main_paper, 2);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_question_type, 3);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_button, 4);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.chioce_state, 5);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_replace, 6);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_question_title, 7);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.wv_question_title, 8);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_question_container, 9);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_choice, 10);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.ll_child_question_title, 11);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.rateView, 12);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.paper_count, 13);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.emendState, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public QuestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private QuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so a slot holding another view type would
        // throw ClassCastException.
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
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit any code here sets, and this call overwrites the initial
                // all-ones value during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the binding id of the question variable
        if (59 == variableId) {
            setQuestion((Question) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that ids other than 59 are not handled here.
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable Question Question) {
        // A null question is stored as is. The field is inherited, since this class does not
        // declare it.
        this.question = Question;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads question here. The pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
