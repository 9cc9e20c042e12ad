/*
 * Binds the root LinearLayout of a layout that holds a refresh layout, a recycler view and a
 * MultiPublishLayout, reusing the fields of DiscussDetialBinding for those three views.
 * mapBindings collects them into a four-slot array, and the private constructor passes slots 3, 2
 * and 1 up in that order. No variables are bound, so the rebind cycle only sets and clears a dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;
import com.zaltano.smartscool.k12_student.R;

public class RecyclerRefreshBinding extends DiscussDetialBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root; smartLayout, recycler and mpl_publish take slots 1 to 3.
        viewsWithIds.put(R.id.smartLayout, 1);
        viewsWithIds.put(R.id.recycler, 2);
        viewsWithIds.put(R.id.mpl_publish, 3);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    public RecyclerRefreshBinding(@Nullable androidx.databinding.DataBindingComponent t_DataBindingComponent, @NonNull View root) {
        this(t_DataBindingComponent, root, ViewDataBinding.mapBindings(t_DataBindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }

    private RecyclerRefreshBinding(androidx.databinding.DataBindingComponent t_DataBindingComponent, View root, Object[] views) {
        // Slots go up in reverse order, with the MultiPublishLayout from slot 3 first and the
        // refresh layout from slot 1 last, to match the superclass's parameter types.
        super(t_DataBindingComponent, root, 0, (MultiPublishLayout) views[3], (MultipleStatusRecycleRecylerview) views[2], (SmartRefreshLayout) views[1]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
