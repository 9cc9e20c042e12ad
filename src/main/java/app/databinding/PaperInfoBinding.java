/*
 * Binds nine views of a layout and wires one click listener through the data binding dirty-flag
 * cycle. The constructor maps the views into a nine-slot array, passes them to the superclass and
 * calls invalidateAll. setClick, or setVariable with id 10, stores the listener, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and sets the
 * listener on leftContainer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class PaperInfoBinding extends PaperJobListItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are absent from
     * this map and are cast to the two LinearLayouts.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.enter, 7);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.period, 8);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.publish_time, 6);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.state, 5);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.teaching_session, 3);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.title, 2);
        VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.type, 4);
    }

    public PaperInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private PaperInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order, or a mismatched slot fails its
        // cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the two containers before setRootTag tags the root with this binding.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Assigning rather than or-ing drops a pending 0x1,
                // but 0x2 alone re-applies the listener anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id of the click variable
        if (10 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A null listener is still applied, which removes any previous one.
        android.view.View.OnClickListener Click = click;

        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is set. After invalidateAll the flags are 0x2, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.leftContainer.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
