/*
 * Concrete binding whose root FrameLayout holds subject, type, state, teacher, time and describe
 * text views, a LocalOfficeView and a DragLinearLayout bottom bar. mapBindings fills a nine-slot
 * array from the id table, with slot 0 holding the root. The private constructor casts and
 * reorders the slots for the superclass, clears a tag, stores the binding on the root and
 * schedules a first rebind. With no variables or observable fields, the dirty flag only records
 * whether that empty pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingComponent;

public class RecordDetailBinding extends ActivityFileInteractiveBinding {
    @Nullable
    private static final IncludedLayouts sIncludes2 = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds2;
    /**
     * -1 counts as dirty, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags2 = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds2 = sparseIntArray;
        // Ids take slots 1 to 8 and slot 0 is the root, so mapBindings is asked for 9 entries.
        sparseIntArray.put(R.id.subject, 1);
        sViewsWithIds2.put(R.id.type, 2);
        sViewsWithIds2.put(R.id.state, 3);
        sViewsWithIds2.put(R.id.teacher, 4);
        sViewsWithIds2.put(com.zaltano.smartscool.k12_student.R.id.time, 5);
        sViewsWithIds2.put(R.id.describe, 6);
        sViewsWithIds2.put(R.id.local_office_view, 7);
        sViewsWithIds2.put(R.id.ll_bottom, 8);
    }

    public RecordDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes2, sViewsWithIds2));
    }

    private RecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as its FrameLayout argument; R.id.describe in
        // slot 6 is the first argument and R.id.type in slot 2 the last.
        super(bindingComponent, root, 0, (TextView) bindings[6], (FrameLayout) bindings[0], (DragLinearLayout) bindings[8], (LocalOfficeView) bindings[7], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        // The tag on contentFrame is cleared before setRootTag stores this binding on root.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags2 = 1;
        }
        // Schedules the pass that ends in executeBindings, after the flag is set to 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags2 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind only resets the flag to 0.
            this.mDirtyFlags2 = 0;
        }
    }
}
