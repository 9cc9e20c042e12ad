/*
 * Maps a three-slot, variable-free layout onto AdapterWorkbenchModelItemBinding; the layout holds
 * a title TextView and a RecyclerView under a root LinearLayout. The private constructor passes
 * the mapped views up, keeps the root privately, links it to this binding and requests the first
 * rebind. After that only a dirty flag changes: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_student.R;

/**
 * Binding implementation without variables; it only maps the layout's views.
 */
public class RecyclerSectionBindingImpl extends AdapterWorkbenchModelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.title, 1);
        viewIndexes.put(com.zaltano.smartscool.k12_student.R.id.recycler_view, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecyclerSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private RecyclerSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] mapBindings) {
        // The superclass takes the RecyclerView (slot 2) before the title (slot 1), so parameter
        // order does not follow slot numbers.
        super(bindingComponent, root, 0
            , (RecyclerView) mapBindings[2]
            , (TextView) mapBindings[1]
            );
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
