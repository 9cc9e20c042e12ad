/*
 * Concrete binding for a layout whose root is a NestedScrollView. It finds the eleven views by id
 * and hands ten of them to PaperAnalysisFragmentBinding. The static table assigns each id a slot
 * in the array from mapBindings, and slot 0 is the root. The private constructor casts those slots
 * in the parent's parameter order. No variables or observed fields exist, so the dirty flag is the
 * only state: the constructor's invalidateAll sets it, requestRebind schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class PaperScoreBindingImpl extends PaperAnalysisFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are assigned here. Together with the root in slot 0 this gives the 11 that
        // mapBindings is told to allocate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paper_score, 1);
        sViewsWithIds.put(R.id.paper_question_num, 2);
        sViewsWithIds.put(R.id.keguanti, 3);
        sViewsWithIds.put(R.id.zhuguanti, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.recycler_type, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.recycler_question, 8);
        sViewsWithIds.put(R.id.image3, 9);
        sViewsWithIds.put(R.id.recycler_knowledge, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public PaperScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the hierarchy once and returns an 11-slot array in which each id above
        // has its own index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaperScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The three ImageViews come first from slots 5, 7
        // and 9, and the three FormListViews come from slots 10, 8 and 6 in reverse. Changing the
        // order of any cast hands the wrong view to the parent or fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.widget.FormListView) bindings[10]
            , (com.widget.FormListView) bindings[8]
            , (com.widget.FormListView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root sits in slot 0 and must be a NestedScrollView for this cast to succeed.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag used while mapping. setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so hasPendingBindings reduces to a nonzero test.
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
        // Accepts any variable id and returns true without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
