/*
 * Binds the homework detail layout to the view fields of FilePaperBinding, including a
 * DragLinearLayout and a LocalOfficeView. Nine ids get slots 1 to 9, and mapBindings fills a
 * ten-slot array with the root LinearLayout in slot 0. The constructor passes the views up, tags
 * the root and schedules a first rebind. With no variables bound, the dirty flag only tracks a
 * pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_student.R;

public class HomeworkDetailBinding extends FilePaperBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Slot 6 is looked up by com.zaltano.smartscool.k12_student.R.id.time. If that id differs from the one on the
        // view in the layout, slot 6 stays null.
        sViewsWithIds.put(R.id.frame_view_main, 1);
        sViewsWithIds.put(R.id.subject, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.teacher, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.time, 6);
        sViewsWithIds.put(R.id.describe, 7);
        sViewsWithIds.put(R.id.local_office_view, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }

    public HomeworkDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the root in slot 0 plus the nine registered ids, numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeworkDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so bindings[7]
        // is first and bindings[3] last; each cast has to match the view type declared in the
        // layout.
        super(bindingComponent, root, 0, (TextView) bindings[7], (FrameLayout) bindings[1],
                (DragLinearLayout) bindings[9], (LocalOfficeView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3]);
        // Slot 0 always holds the root view, so the layout's root has to be a LinearLayout for
        // this cast to succeed.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
            // Clearing the flag is all a rebind does here, because no expression writes to any
            // view.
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
