/*
 * Binds the subject-time list item. mapBindings fills five slots: the root LinearLayout and four
 * TextViews. The constructor passes them to the superclass's fields. The dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class SubjectTimeItemBinding extends CorrectListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids title, subject, teacher and time take slots 1 to 4; the root has no entry and lands
        // in slot 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.subject, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.teacher, 3);
        sViewsWithIds.put(R.id.time, 4);
    }

    /**
     * All bits are set at construction, so the binding is dirty until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SubjectTimeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubjectTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the adapter writes the
        // time into answerView (time), the teacher into scoreView (teacher), the job's name into
        // statusView (title) and the subject into titleView (subject).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // rootLayout is the superclass field holding slot 0. Its tag is cleared after mapping, and
        // setRootTag links this binding to the root.
        rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; text already in the views stays as other code set it.
            mDirtyFlags = 0L;
        }
    }
}
