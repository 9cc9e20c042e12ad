/*
 * Fills the four view fields of ChooseReplyRangeBinding from a five-slot map of the layout and
 * keeps the root LinearLayout in a private field. The layout declares no variables, so the binding
 * lifecycle reduces to a single dirty flag. Construction and invalidateAll raise it and request a
 * rebind, and executeBindings lowers it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Binding implementation without variables; it only maps the layout's views.
 */
public class ChooseReplyRangeBindingImpl extends ChooseReplyRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.view_all, 1);
        // ll_all is read from com.zaltano.acc369common.R, while the other ids use the app's R.
        viewIndexes.put(com.zaltano.acc369common.R.id.ll_all, 2);
        viewIndexes.put(R.id.ll_only_teacher, 3);
        viewIndexes.put(R.id.view_teacher, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks a fresh binding as pending; any nonzero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;

    public ChooseReplyRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndexes));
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

    private ChooseReplyRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] mapBindings) {
        // Slots 2 and 3 go to the two LinearLayout parameters first, then slots 1 and 4 to viewAll
        // and viewTeacher, matching the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) mapBindings[2]
            , (LinearLayout) mapBindings[3]
            , (View) mapBindings[1]
            , (View) mapBindings[4]
            );
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Clears the tag that the mapping read on the root view; setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout has no variables to set.
        return true;
    }
}
