/*
 * Concrete binding for a layout whose root LinearLayout holds a bar view, three text views, a top
 * RelativeLayout and a RecyclerView. The static table gives each view id a slot. mapBindings walks
 * the inflated tree to fill a seven-slot array, and the private constructor casts those slots and
 * hands them to the superclass. No variables or observable fields are bound, so the dirty flag
 * only records whether the single empty rebind has run: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingComponent;

public class CustomBarRecyclerBinding extends FragmentGradeAnalyseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before the constructor
     * calls invalidateAll; any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view; the highest slot is 6, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no1, 1);
        sViewsWithIds.put(R.id.no2, 2);
        sViewsWithIds.put(R.id.no3, 3);
        sViewsWithIds.put(R.id.barView, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public CustomBarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass signature, e.g. R.id.barView sits in slot 4
        // but is the first widget argument, and a view of the wrong type throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (CustomBarView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[6], (RelativeLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping; setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although no value is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
