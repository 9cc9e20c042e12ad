/*
 * Concrete binding for a screen whose root LinearLayout holds homework and exam text views, two
 * image views, a horizontal scroller with a tab layout, and a select text view. It also holds a
 * plain line view and a SmartRefreshLayout around a status-aware recycler. mapBindings scans the
 * inflated tree into an eleven-slot array, the slots are cast and reordered for the superclass
 * constructor, and a first rebind is requested. The dirty flag starts at -1, invalidateAll sets it
 * to 1 and executeBindings clears it to 0; hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingComponent;

public class HomeworkExamTabBinding extends FragmentTaskListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each id's number is its slot in the array from mapBindings; slot 0 is kept for the root,
        // so ten ids need eleven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homework, 1);
        sViewsWithIds.put(R.id.exam, 2);
        sViewsWithIds.put(R.id.iv_syn, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.horizontal_scollview, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.select, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 8);
        sViewsWithIds.put(R.id.smartLayout, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    public HomeworkExamTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeworkExamTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.exam is slot 2 and R.id.homework slot 1, so exam is passed before
        // homework; slot 8 is cast only to View, so any widget type with that id is accepted.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (HorizontalScrollView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (View) bindings[8], (MultipleStatusRecycleRecylerview) bindings[10], (TextView) bindings[7], (SmartRefreshLayout) bindings[9], (TabLinearLayout) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // Returns true for every id; nothing is stored or rebound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag is all a rebind does.
            this.mDirtyFlags = 0;
        }
    }
}
