/*
 * Extends ExamDetialLayoutBinding for a FrameLayout root holding the views with ids tab,
 * tabcontent and tv_original. mapBindings fills a four-slot array from the view tree. Slots 1 to 3
 * go to the superclass and slot 0 is kept as rootFrame. Then invalidateAll requests a rebind,
 * which only clears the dirty flag because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;
import androidx.databinding.DataBindingComponent;

public class TabContentBinding extends ExamDetialLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the mapBindings array; for example, R.id.tab lands in slot 1,
        // which the constructor casts to TabLinearLayout.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.tabcontent, 2);
        sViewsWithIds.put(R.id.tv_original, 3);
    }
    /**
     * Starts at -1 so that every bit reads as dirty until invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public TabContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.widget.TabLinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.widget.MovableTextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has run; setRootTag then attaches this
        // binding to the root view so it can be retrieved from it.
        this.rootFrame.setTag(null);
        setRootTag(root);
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
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
