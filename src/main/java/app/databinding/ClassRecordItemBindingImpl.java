/*
 * Binds one classroom record row. mapBindings fills a twelve-slot array: slot 0 is the root
 * LinearLayout, kept in mboundView0, and slots 1 to 11 are passed to the base class. Those are ten
 * TextViews, an item LinearLayout and a plain View. No variables are declared, so after
 * construction only the dirty flag changes.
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

import com.zaltano.smartscool.k12_student.R;

/** Binding for class_record_item_layout: one classroom record row. */
public class ClassRecordItemBindingImpl extends ClassRecordItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts below. R.id.item in slot 5 must be a LinearLayout,
     * R.id.line in slot 6 may be any View, and every other slot is a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
        sViewsWithIds.put(R.id.tv_action, 11);
    }

    /**
     * The root is held here because the base constructor takes no argument for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the row counts as pending before invalidateAll sets 1L.
     */
    private long mDirtyFlags = -1L;

    public ClassRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ClassRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards the flag in hasPendingBindings and executeBindings.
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
        // The row has no layout variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state; the row's views are not touched.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
