/*
 * Concrete data binding for an item layout whose view fields belong to RecordItemBinding; it has
 * no variables or expressions, so its only state is a dirty-flag word. The public constructor maps
 * the root and the id-bearing views into a ten-slot array, and the private constructor hands those
 * slots to the superclass. invalidateAll marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class ImageItemBinding extends RecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so the binding reports pending work before its first executeBindings;
     * invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ten
        // slots hold the root plus these nine ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.type, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.time, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.iv_entrance, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.typeName, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.ll_detial, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.userTime, 8);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.detial, 9);
    }

    public ImageItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // No binding expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localBindingCId, @Nullable Object object, int fieldId) {
        return false;
    }


    private ImageItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root ,
            Object[]bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 9
        // (R.id.detial) comes first and slot 0, the root LinearLayout, comes third.
        super(bindingComponent, root, 0,
                (TextView) bindings[9],
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (ImageView) bindings[5],
                (View) bindings[2],
                (LinearLayout) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8]
                );
        // Clears the tag on itemContainer and stores this binding on root, then marks everything
        // dirty so that a first rebind is scheduled.
        itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

}
