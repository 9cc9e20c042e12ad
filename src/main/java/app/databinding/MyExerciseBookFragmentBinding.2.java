package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables over the exercise-book views. A binding pass only clears the dirty
 * flags.
 */
public class MyExerciseBookFragmentBinding extends MyExerciseBookBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Map order is not slot order. recycler is listed first but takes slot 7, and slot 0 is
        // the root.
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.recycler, 7);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.smartLayout, 1);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_complete_question_num, 2);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_complete_time, 4);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_error_count, 6);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_my_right_rate, 5);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_total_question_num, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MyExerciseBookFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private MyExerciseBookFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, recycler in slot 7 comes
        // first and smartLayout in slot 1 comes second.
        super(bindingComponent, root, 0
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, since this binding has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
