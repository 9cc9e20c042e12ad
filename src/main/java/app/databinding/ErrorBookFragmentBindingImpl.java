/*
 * Binds the error book fragment. mapBindings fills a four-slot array: slot 0 is the root
 * LinearLayout, kept in mboundView0, and slots 1 to 3 are the list, its refresh layout and the
 * count text, passed to the base class. No variables are declared, so the dirty flag is the only
 * state; construction sets it and executeBindings clears it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

/** Binding for fragment_excercise_errorbook_layout: the error count and the refreshable list. */
public class ErrorBookFragmentBindingImpl extends ErrorBookFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers match the casts in the private constructor: recycler is 1, smartLayout is 2 and
     * tv_count is 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }

    /**
     * The root is held here because the base constructor has no parameter for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1L, so the binding counts as pending before invalidateAll sets 1L.
     */
    private long mDirtyFlags = -1L;

    public ErrorBookFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorBookFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MultipleStatusRecycleRecylerview) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as pending in hasPendingBindings.
            mDirtyFlags = 1L;
        }
        // Schedules the rebind that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0, no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is changed.
            mDirtyFlags = 0L;
        }
    }
}
