/*
 * Connects the views of a layout to the fields of StudyMessageItemBinding without any bound
 * expressions or variables. The constructor finds eight views through a map of view ids to slots,
 * hands them to the superclass, tags the root and schedules a first pass. The dirty-flag methods
 * then track whether that pass has run, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class DateTimeItemBindingImpl extends StudyMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the bindings array and slot 0 is left for the root, so the
        // highest slot, 7, gives the array length of 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_red_point, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.rl_datetime, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_time_state, 4);
        sViewsWithIds.put(R.id.tv_datetime, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.tv_content, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.remainTime, 7);
    }

    public DateTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DateTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. For example, iv_red_point sits in slot 1
        // but is the first view argument, and the root LinearLayout in slot 0 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single dirty bit. hasPendingBindings
                // stays true until executeBindings sets it to zero.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
