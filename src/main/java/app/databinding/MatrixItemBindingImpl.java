/*
 * Fills the fields of ErrorExamListBinding from a layout whose views are located by id, and keeps
 * no variables or bound expressions of its own. Construction maps nine views into slots, passes
 * them up in the superclass's parameter order, registers the binding on the root and marks it
 * dirty so one rebind is requested. executeBindings then simply clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class MatrixItemBindingImpl extends ErrorExamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from this id map and slot 0 holds the root, which gives the length of
        // 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixState, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.loading_text, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 3);
        sViewsWithIds.put(R.id.questionCount, 4);
        sViewsWithIds.put(R.id.publish_time, 5);
        sViewsWithIds.put(R.id.tv_count_error, 6);
        sViewsWithIds.put(R.id.tv_count_correct, 7);
        sViewsWithIds.put(R.id.option, 8);
    }

    public MatrixItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MatrixItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. loading_text in slot 2 is
        // passed before matrixState in slot 1, and option in slot 8 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.widget.LoadingTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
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
        // This layout has no variables. The call stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
