/*
 * Maps eleven views onto MyErrorPaperItemBinding, among them a loading text, counts, a rate, a
 * build time and three action labels, and keeps the root LinearLayout here. Views are found once
 * in the constructor through the id-to-slot table, and after tagging the root the binding requests
 * one rebind. Afterwards only the dirty flag changes: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class QuestionStatsBindingImpl extends MyErrorPaperItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11 and slot 0 is the root, so mapBindings is asked for 12
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.typeName, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.loading_text, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 4);
        sViewsWithIds.put(R.id.questionCount, 5);
        sViewsWithIds.put(R.id.error_count, 6);
        sViewsWithIds.put(R.id.right_rate, 7);
        sViewsWithIds.put(R.id.build_time, 8);
        sViewsWithIds.put(R.id.tv_preview3, 9);
        sViewsWithIds.put(R.id.tv_answer3, 10);
        sViewsWithIds.put(R.id.tv_share3, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public QuestionStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuestionStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameter list rather than slot order. For example,
        // build_time in slot 8 is the first argument and typeName in slot 2 is the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.widget.LoadingTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is not passed up, so the root is cast and held here before its tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock as hasPendingBindings and executeBindings, so a rebind on
        // another thread sees a consistent flag.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
