/*
 * Connects the views of the study screen to FragmentStudyBinding and keeps a dirty flag for the
 * binding library. mapBindings fills a 12-slot array, with the root at 0 and each id at the slot
 * listed in sViewsWithIds. The private constructor casts slots 1 to 11 in order into the
 * superclass. With no variables or observed fields, executeBindings has nothing to set and only
 * clears the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

/** Binding for fragment_study: the module grid, the indicator tabs and the refreshable message list. */
public class FragmentStudyBindingImpl extends FragmentStudyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The entries are not in slot order: indicator_u gets 3 before indicator_f gets 2. Only the
     * numbers count, so indicator_f fills slot 2 and is the second cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indicator_all, 1);
        sViewsWithIds.put(R.id.indicator_u, 3);
        sViewsWithIds.put(R.id.indicator_f, 2);
        sViewsWithIds.put(R.id.ll_corrected, 4);
        sViewsWithIds.put(R.id.rv_module, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.smartLayout, 7);
        sViewsWithIds.put(R.id.tv_corrected, 8);
        sViewsWithIds.put(R.id.line_all, 9);
        sViewsWithIds.put(R.id.line_u, 11);
        sViewsWithIds.put(R.id.line_f, 10);
    }

    /**
     * The root is held here because the superclass takes no argument for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (MultipleStatusRecycleRecylerview) bindings[6]
                , (SmartRefreshLayout) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step, once every field is set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
