/*
 * Binds a task list item and only maps views: it finds 25 views, passes them to JobItemBinding2,
 * and keeps no variables or expressions. The constructor builds the slot array through
 * mapBindings, clears the root's tag, stores itself on the root and calls invalidateAll.
 * invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings only resets the flags to
 * 0 under the lock, so after the first pass hasPendingBindings reports false until the next
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class TaskItemBindingImpl extends JobItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, from 1 to 24. Slot 0 is the root,
        // which mapBindings finds by its layout tag, so it has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayTime, 1);
        // This id and com.zaltano.smartscool.k12_student.R.id.title come from library R classes. The layout must use the
        // same id names.
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 2);
        sViewsWithIds.put(R.id.ll_task_item, 3);
        sViewsWithIds.put(R.id.subjectName, 4);
        sViewsWithIds.put(R.id.paperType, 5);
        sViewsWithIds.put(R.id.period, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.tv_type2, 8);
        sViewsWithIds.put(R.id.answerState, 9);
        sViewsWithIds.put(R.id.paperState, 10);
        sViewsWithIds.put(R.id.read_tip, 11);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 12);
        sViewsWithIds.put(R.id.scoreRate, 13);
        sViewsWithIds.put(R.id.startTime, 14);
        sViewsWithIds.put(R.id.endTime, 15);
        sViewsWithIds.put(R.id.ll_score_rate, 16);
        sViewsWithIds.put(R.id.tv_score_rate, 17);
        sViewsWithIds.put(R.id.tv_score_rate_text, 18);
        sViewsWithIds.put(R.id.tv_xueqing, 19);
        sViewsWithIds.put(R.id.tv_emend, 20);
        sViewsWithIds.put(R.id.remainTime, 21);
        sViewsWithIds.put(R.id.ll_challenge, 22);
        sViewsWithIds.put(R.id.tv_challenge, 23);
        sViewsWithIds.put(R.id.tv_challenge_times, 24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 25 is the 24 id slots plus root slot 0. Adding an id to sViewsWithIds also means raising
     * this count.
     */
    public TaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of JobItemBinding2's constructor parameters, not in slot
        // order. For example, answerState (slot 9) goes first and dayTime (slot 1) second. Each
        // cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is slot 0, the root view. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock guards mDirtyFlags, which executeBindings also reads and clears. requestRebind runs
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any flag bit is set. This includes the all-ones initial value and 0x1
        // after invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no localFieldId can reach a case, and
        // changes never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. Clearing the flags is what makes hasPendingBindings return
        // false after a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
