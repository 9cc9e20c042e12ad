/*
 * Binds the book selection layout to the typed view fields of HomebookListBinding. A static table
 * gives each identified view a slot from 1 to 12, and mapBindings fills a 13-slot array with the
 * root view in slot 0. The private constructor passes those views up, then tags the root and
 * schedules a first rebind. No variables or observable fields are bound, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public class BookSelectBinding extends HomebookListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings already reads true before the constructor's
     * invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.horizontal_scollview, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.classId_layout, 4);
        sViewsWithIds.put(R.id.subject, 5);
        sViewsWithIds.put(R.id.proride_layout, 6);
        sViewsWithIds.put(R.id.proride, 7);
        sViewsWithIds.put(R.id.select_layout, 8);
        sViewsWithIds.put(R.id.book_select, 9);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 10);
        sViewsWithIds.put(R.id.smartLayout, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }

    public BookSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root in slot 0 plus the twelve ids registered above,
        // numbered 1 to 12; an id that is not found in the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BookSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[9] goes first and bindings[2] last; each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[4],
                (HorizontalScrollView) bindings[1], (View) bindings[10], (TextView) bindings[7],
                (LinearLayout) bindings[6], (MultipleStatusRecycleRecylerview) bindings[12],
                (TextView) bindings[3], (LinearLayout) bindings[8], (SmartRefreshLayout) bindings[11],
                (TextView) bindings[5], (TabLinearLayout) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil can return the same
        // binding for that view later.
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
