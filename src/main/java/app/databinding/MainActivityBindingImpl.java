/*
 * Binds the main screen's views into MainActivityBinding and tracks whether a rebind is pending.
 * mapBindings fills a 5-slot array, with the root DrawerLayout in slot 0 and the four ids in slots
 * 1 to 4. The private constructor casts all five slots into the superclass.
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
 * Binds R.layout.activity_main: finds the views by id and hands them to MainActivityBinding; it has
 * no variables.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers set the cast order below: tab_host at 4 must be the FragmentTabHost.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.bottom_frame, 3);
        sViewsWithIds.put(R.id.tab_host, 4);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zaltano.framework.view.widget.FragmentTabHost) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Comes after the root's tag is cleared, so the root carries this binding instead.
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
        // No variable exists in this layout, so every id is refused.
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
     * Declared last, but Java runs field initializers right after the superclass constructor
     * returns. That is before the body that calls invalidateAll, so that call still narrows all
     * bits to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
