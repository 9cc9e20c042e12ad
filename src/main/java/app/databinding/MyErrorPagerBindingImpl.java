/*
 * Gives MyErrorPagerBinding three radio buttons, their group, a status-aware list and its refresh
 * layout, and tracks whether a rebind is pending. mapBindings fills a 7-slot array, with the root
 * at 0 and the six ids at 1 to 6. The private constructor casts those slots in order into the
 * superclass. No variables or observed fields exist, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Binds R.layout.fragment_myerrorpager_layout: finds the views by id and hands them to
 * MyErrorPagerBinding; it has no variables.
 */
public class MyErrorPagerBindingImpl extends MyErrorPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rb_option1 to rb_option3 take slots 1 to 3, so their slot numbers decide which RadioButton
     * each superclass field receives.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_option1, 1);
        sViewsWithIds.put(R.id.rb_option2, 2);
        sViewsWithIds.put(R.id.rb_option3, 3);
        sViewsWithIds.put(R.id.option_group, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }

    public MyErrorPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyErrorPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Follows clearing the root's tag, so the root now records this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run before the constructor body, so invalidateAll there replaces these
     * all-set bits with 1; executeBindings later clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
