/*
 * Concrete binding for a layout whose root is a LinearLayout. It finds five TextViews by id and
 * passes them to StudyReportBinding. The static table gives each id a slot in the array from
 * mapBindings, with slot 0 as the root. The private constructor casts those slots in the parent's
 * parameter order. No variables are bound, so a dirty flag is the only state: invalidateAll sets
 * it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class ScoreSummaryBindingImpl extends StudyReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 5. With the root in slot 0, that makes the count of 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.score, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.my_score, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.average_score, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.heighest_score, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScoreSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns a 6-slot array indexed by the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScoreSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five arguments are TextViews, passed in slot order 4, 5, 3, 2, 1. Because the types
        // match, a reordering here compiles but shows each value in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so hasPendingBindings only needs to check for a nonzero
                // value.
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
        // Accepts any id and returns true without storing a value.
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
            // There is nothing to apply, so a pass only clears the flag until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
