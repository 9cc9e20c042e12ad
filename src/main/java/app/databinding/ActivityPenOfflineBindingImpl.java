/*
 * Fills the offline pen binding. mapBindings walks the inflated tree into a nine-slot array: slot
 * 0 is the root LinearLayout, held in mboundView0, and slots 1 to 8 are the views named in
 * sViewsWithIds. The private constructor casts those slots and hands them to
 * ActivityPenOfflineBinding in the same order. After that the dirty flag is the only state;
 * construction sets it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

/** Binding for activity_pen_offline: the pen info row, connect, sync and clear actions and the record list. */
public class ActivityPenOfflineBindingImpl extends ActivityPenOfflineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the base constructor's parameter order. For example, R.id.tv_pen_mac
     * lands in slot 3, which is passed third and becomes penAddressText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_pen_info, 1);
        sViewsWithIds.put(R.id.tv_pen_name, 2);
        sViewsWithIds.put(R.id.tv_pen_mac, 3);
        sViewsWithIds.put(R.id.tv_connect, 4);
        sViewsWithIds.put(R.id.tv_sync, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.smartLayout, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stays -1L until the constructor's invalidateAll sets it to 1L; as both values are non-zero,
     * hasPendingBindings reports true either way.
     */
    private long mDirtyFlags = -1L;

    public ActivityPenOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPenOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (SmartRefreshLayout) bindings[7]
                , (MultipleStatusRecycleRecylerview) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; 1L is the one flag this layout uses.
            mDirtyFlags = 1L;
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
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state; there are no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
