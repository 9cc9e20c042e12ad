/*
 * Concrete binding for a layout with a LinearLayout root holding a refresh layout, a
 * MultipleStatusRecycleRecylerview and a button, each found through a registered id and handed to
 * the ErrorQuestionBinding constructor. It binds no variables and ignores field changes; a single
 * dirty bit, set by invalidateAll and cleared by executeBindings, is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public class SmartRecyclerBinding extends ErrorQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.build, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;


    public SmartRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmartRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is reversed from slot order: the button in slot 3 comes first and
        // smartLayout in slot 1 last.
        super(bindingComponent, root, 0
            ,(Button) bindings[3]
            ,(MultipleStatusRecycleRecylerview) bindings[2]
            ,(SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0]
;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, no observable is registered, and false
        // reports that nothing changed.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
