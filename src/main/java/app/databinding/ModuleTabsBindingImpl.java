/*
 * Binds a tabbed layout to TeachFragmentBinding: two RecyclerViews, three indicator labels and
 * their indicator views. The constructor collects nine views by id, passes eight to the superclass
 * and keeps the root LinearLayout in its own private field, then tags the root and schedules one
 * rebind. With no variables or observed fields, the dirty flag is the only state, and
 * executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class ModuleTabsBindingImpl extends TeachFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_recycler_view, 1);
        sViewsWithIds.put(R.id.indicator_all, 2);
        sViewsWithIds.put(R.id.indicator_f, 3);
        sViewsWithIds.put(R.id.indicator_u, 4);
        sViewsWithIds.put(R.id.view_indicator_all, 5);
        sViewsWithIds.put(R.id.view_indicator_f, 6);
        sViewsWithIds.put(R.id.view_indicator_u, 7);
        sViewsWithIds.put(R.id.message_recycler_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ModuleTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in superclass order. The three indicator labels come first from slots 2 to 4,
        // then message_recycler_view from slot 8 before module_recycler_view from slot 1, then the
        // indicator views from slots 5 to 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 of the mapped views is not taken by the superclass, so it is held here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is registered, so field changes never trigger
        // a rebind.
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
