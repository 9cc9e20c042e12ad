/*
 * Concrete binding for a tab-and-list layout whose views are passed up to ClassRecordBinding.
 * mapBindings walks the inflated tree once, placing the root at slot 0 and seven ids at slots 1 to
 * 7, and the constructor casts each slot to the parent's expected type. No variables are handled,
 * so mDirtyFlags only marks whether a bind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class HomeworkTabLayoutBindingImpl extends ClassRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab_select, 1);
        sViewsWithIds.put(R.id.horizontal_scollview, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.select, 4);
        // Same R class as the import, written out in full.
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 5);
        sViewsWithIds.put(R.id.smartLayout, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;


    public HomeworkTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Array size 8 equals the root plus the seven mapped slots; it must go past the highest
        // slot, which is 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private HomeworkTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are ordered by the parent's parameters, not by number. Slot 2
        // (horizontal_scollview) comes first, slot 5 (line) second as a plain View, and slot 1
        // (ll_tab_select) third.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.widget.TabLinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with mDirtyFlags at 0x1, so hasPendingBindings is true until
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the bind pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes.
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
        // No observable fields exist, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
