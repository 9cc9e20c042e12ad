/*
 * Binds the home tools layout to the view fields of TaskListParentBinding. Seven ids get slots 1
 * to 7, and mapBindings fills an eight-slot array whose slot 0 is the root LinearLayout. The
 * constructor passes those views up, keeps the root in its own field and schedules a first rebind.
 * No variables are bound, so the dirty flag only marks a pending rebind: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zaltano.smartscool.k12_student.R;

public class HomeToolsBinding extends TaskListParentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Begins at -1, so a pending rebind is reported before the constructor's invalidateAll sets
     * the flag to 1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_book, 1);
        sViewsWithIds.put(R.id.exam, 2);
        sViewsWithIds.put(R.id.classroom, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.iv_syn, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.message, 6);
        sViewsWithIds.put(R.id.real_content, 7);
    }

    public HomeToolsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root in slot 0 plus the seven registered ids, numbered 1 to 7;
        // an id not found in the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeToolsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views follow the superclass constructor's parameter order, so slot 3 comes first and
        // slot 1 last; a cast that does not match the view's real type throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
                (ImageView) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[7],
                (ImageView) bindings[4], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Records this binding as the root view's tag so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            return dirtyFlags != 0;
        }
    }
}
