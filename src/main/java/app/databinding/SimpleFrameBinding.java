/*
 * Binds a two-view layout, a root FrameLayout and one TextView found by id, onto the fields of
 * SimpleFrameBindingBase. No variables are bound, so a rebind only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class SimpleFrameBinding extends SimpleFrameBindingBase {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 holds the only id-matched view; slot 0 is the root.
        viewsWithIds.put(R.id.no, 1);
    }

    private long dirtyFlags = -1;

    public SimpleFrameBinding(@Nullable androidx.databinding.DataBindingComponent t_DataBindingComponent, @NonNull View root) {
        // The array has two slots, so views[0] and views[1] below are everything that mapBindings
        // returns.
        this(t_DataBindingComponent, root, ViewDataBinding.mapBindings(t_DataBindingComponent, root, 2, includes, viewsWithIds));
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
            // Nothing is pushed to the views; clearing the flag is what ends the true result from
            // hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }

    private SimpleFrameBinding(androidx.databinding.DataBindingComponent t_DataBindingComponent, View root, Object[] views) {
        super(t_DataBindingComponent, root, 0, (FrameLayout) views[0], (TextView) views[1]);
        // frameLayout is a superclass field, so the super call above must already have set it
        // before this line runs; clearing its tag removes the tag that mapBindings used.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
