/*
 * Finds five views of the score-setting screen, the root LinearLayout and four children, and
 * passes them in slot order to the parent constructor. No variables or observed fields exist, so
 * setVariable and onFieldChange reject everything, and a rebind only resets the dirty flag.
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
 * Binds R.layout.activity_set_question_score_layout: finds the views by id and hands them to
 * SetQuestionScoreBinding; it has no variables.
 */
public class SetQuestionScoreBindingImpl extends SetQuestionScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot index that the private constructor later reads, so these numbers
        // and the casts there must change together. With the highest slot at 4, mapBindings needs
        // 5 slots.
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.total_score_text, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    public SetQuestionScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SetQuestionScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (com.widget.MultipleStatusRecycleRecylerview) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the fields and root tag are set; it marks the binding dirty and schedules a
        // rebind, which here only clears the flag again.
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
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x1 before
     * construction ends, and executeBindings brings it to 0, which is the value hasPendingBindings
     * tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
