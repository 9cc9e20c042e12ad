/*
 * Finds the views of a wrong-question task row (a download image, an inner LinearLayout and nine
 * text views) and passes them, with the root LinearLayout, to the parent constructor in slot
 * order. Here the root is handed on as a view as well as having its tag cleared. Binding state is
 * a single dirty bit: construction sets it and requests a rebind, and executeBindings clears it.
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
 * Binds R.layout.wrong_question_task_item: finds the views by id and hands them to
 * WrongQuestionTaskItemBinding; it has no variables.
 */
public class WrongQuestionTaskItemBindingImpl extends WrongQuestionTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11 in this table, and the casts in the private constructor depend on
        // that order; for instance, bindings[9] is the TextView carrying R.id.tv_state. The
        // highest slot, 11, is why mapBindings gets 12.
        sViewsWithIds.put(R.id.iv_download, 1);
        sViewsWithIds.put(R.id.ll_wrong_question_item, 2);
        sViewsWithIds.put(R.id.tv_dispatch_time, 3);
        sViewsWithIds.put(R.id.tv_emendedCount, 4);
        sViewsWithIds.put(R.id.tv_job_discribe, 5);
        sViewsWithIds.put(R.id.tv_job_end_time, 6);
        sViewsWithIds.put(R.id.tv_job_start_time, 7);
        sViewsWithIds.put(R.id.tv_sentUserName, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.tv_time_state, 10);
        sViewsWithIds.put(R.id.tv_wrong_question_no, 11);
    }

    public WrongQuestionTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WrongQuestionTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings reports true.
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
     * All bits are set at field initialization, and the invalidateAll call in the constructor
     * lowers the value to 0x1. Once the object is built, only 0x1 and 0 are ever seen.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
