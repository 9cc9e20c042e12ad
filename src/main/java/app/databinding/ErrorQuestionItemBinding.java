/*
 * Concrete binding for a list item whose root LinearLayout holds an inner LinearLayout, a
 * LoadingTextView and eight TextViews. mapBindings fills an eleven-slot array using the id-to-slot
 * table. The private constructor casts each slot, passes them to the superclass in its parameter
 * order, clears the root tag and schedules a first rebind. No variables are bound, so the dirty
 * flag only marks whether that empty rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.LoadingTextView;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingComponent;

public class ErrorQuestionItemBinding extends ErrorCuotibenListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, non-zero, so hasPendingBindings is true from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 and slot 0 is the root, which gives the count of 11 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.typeName, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.loading_text, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 4);
        sViewsWithIds.put(R.id.questionCount, 5);
        sViewsWithIds.put(R.id.error_scope, 6);
        sViewsWithIds.put(R.id.build_time, 7);
        sViewsWithIds.put(R.id.tv_preview, 8);
        sViewsWithIds.put(R.id.tv_answer, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
    }

    public ErrorQuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ErrorQuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.build_time maps to slot 7, so bindings[7] is the first widget argument,
        // while typeName in slot 2 is the last; a view of the wrong type at any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6], (LinearLayout) bindings[1], (LoadingTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root after its layout marker tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the rebind pass that ends in executeBindings; the flag set just before keeps
        // hasPendingBindings true until then.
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
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole rebind, since no expressions are bound to any view.
            this.mDirtyFlags = 0;
        }
    }
}
