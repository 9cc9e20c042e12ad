/*
 * Wires the views of one classroom error row into ErrorClassroomItemBinding's typed fields and
 * keeps a dirty flag for the binding library. mapBindings gathers the views into an 11-slot array,
 * with the root in slot 0 and every other id at the slot sViewsWithIds gives it. The private
 * constructor casts those slots in order into the superclass. The layout has no variables or
 * observed fields, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.widget.LoadingTextView;
import com.zaltano.smartscool.k12_student.R;

/** Binding for adapter_error_classroom_list_layout: one classroom error row. */
public class ErrorClassroomItemBindingImpl extends ErrorClassroomItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so these ids run from 1 to 10 and the array size passed below
     * is 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.loading_text, 3);
        sViewsWithIds.put(R.id.matrixState, 4);
        sViewsWithIds.put(R.id.option, 5);
        sViewsWithIds.put(R.id.publish_time, 6);
        sViewsWithIds.put(R.id.questionCount, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_count_correct, 9);
        sViewsWithIds.put(R.id.tv_count_error, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a fresh binding already counts as pending; invalidateAll
     * narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ErrorClassroomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ErrorClassroomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its id's slot: option sits at 5 and is the one ImageView. Moving an
        // id to another slot without moving its cast puts the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LoadingTextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
