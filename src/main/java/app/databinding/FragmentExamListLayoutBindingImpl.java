/*
 * Connects the views of the exam list screen to FragmentExamListLayoutBinding and tracks whether a
 * rebind is pending. mapBindings fills a 9-slot array. Slot 0, the root, goes to the superclass as
 * its first view, and slots 1 to 8 follow sViewsWithIds. Without variables or observed fields,
 * executeBindings only clears the dirty flag.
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

/** Binding for fragment_exam_list_layout: the three filter tabs and the refreshable exam list. */
public class FragmentExamListLayoutBindingImpl extends FragmentExamListLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers fix the cast order below: smartLayout at 7 becomes the SmartRefreshLayout
     * argument. With the root taking slot 0, the array size is 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.proride, 2);
        sViewsWithIds.put(R.id.proride_layout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.select, 5);
        sViewsWithIds.put(R.id.select_layout, 6);
        sViewsWithIds.put(R.id.smartLayout, 7);
        sViewsWithIds.put(R.id.subject, 8);
    }

    /**
     * -1L has all 64 bits set, so the binding counts as pending from creation; invalidateAll then
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentExamListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentExamListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (MultipleStatusRecycleRecylerview) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (SmartRefreshLayout) bindings[7]
                , (TextView) bindings[8]
        );
        // The root reaches the superclass as rootLayout, so its tag is cleared through that field
        // before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set inside the lock before requestRebind schedules the pass, so that pass
        // sees work pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
