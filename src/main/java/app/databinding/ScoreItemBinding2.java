/*
 * Concrete binding for a score list item: it maps the root and thirteen id-tagged views into a
 * 14-slot array and passes them to the ExamTaskItemBinding constructor in that class's parameter
 * order, not slot order. It binds no variables, and its only state is a dirty bit set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class ScoreItemBinding2 extends ExamTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this registration, 1 to 13; slot 0 is the root, giving the 14 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.dayTime, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 2);
        sViewsWithIds.put(R.id.typeName, 3);
        sViewsWithIds.put(R.id.period, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 7);
        sViewsWithIds.put(R.id.subject, 8);
        sViewsWithIds.put(R.id.score, 9);
        sViewsWithIds.put(R.id.avage_score, 10);
        sViewsWithIds.put(R.id.total_score, 11);
        sViewsWithIds.put(R.id.analyze, 12);
        sViewsWithIds.put(R.id.download, 13);
    }

    public ScoreItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScoreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor: analyze, registered as slot 12, goes first,
        // avage_score (slot 10) second, and the root in slot 0 fifth as a LinearLayout.
        super(bindingComponent, root, 0
            ,(TextView) bindings[12]
            ,(TextView) bindings[10]
            ,(TextView) bindings[1]
            ,(TextView) bindings[13]
            ,(LinearLayout) bindings[0]
            ,(View) bindings[2]
            ,(TextView) bindings[4]
            ,(TextView) bindings[9]
            ,(TextView) bindings[6]
            ,(TextView) bindings[8]
            ,(TextView) bindings[7]
            ,(TextView) bindings[11]
            ,(TextView) bindings[5]
            ,(TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only after the superclass has received
        // every view.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Dropping to zero makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
