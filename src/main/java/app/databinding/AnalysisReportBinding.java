/*
 * Binds the analysis-report layout, whose root is a scroll view, to the seventeen view fields held
 * by its superclass, and runs no binding expressions. The static id table tells mapBindings which
 * slot of a 17-entry array each view id fills. The constructor passes those slots up, clears the
 * root's tag and marks the binding dirty. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.widget.CircleProgress270;
import com.zaltano.smartscool.k12_student.R;

public class AnalysisReportBinding extends BookOverviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 16. Slot 0 is kept for the root, which has no entry here, so the
        // array size passed to mapBindings is 17.
        sViewsWithIds.put(R.id.circle_view, 1);
        sViewsWithIds.put(R.id.tv_finish_count, 2);
        sViewsWithIds.put(R.id.tv_total_count, 3);
        sViewsWithIds.put(R.id.tv_my_right_rate, 4);
        sViewsWithIds.put(R.id.tv_class_right_rate, 5);
        sViewsWithIds.put(R.id.tv_heighest_rate, 6);
        sViewsWithIds.put(R.id.ll_weak_points, 7);
        sViewsWithIds.put(R.id.tv_know_sum, 8);
        sViewsWithIds.put(R.id.ll_error_count, 9);
        sViewsWithIds.put(R.id.tv_wrong_sum, 10);
        sViewsWithIds.put(R.id.tv_finish_time, 11);
        sViewsWithIds.put(R.id.tv_average_sum, 12);
        sViewsWithIds.put(R.id.tv_corrected_sum, 13);
        sViewsWithIds.put(R.id.tv_correct_total, 14);
        sViewsWithIds.put(R.id.tv_fix_sum, 15);
        sViewsWithIds.put(R.id.tv_fix_total, 16);
    }

    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AnalysisReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AnalysisReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 9
        // (ll_error_count) comes before slot 7, and slot 12 (tv_average_sum) is the fifth view. A
        // local field count of zero means no observables are watched.
        super(bindingComponent, root, 0
                , (CircleProgress270) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
        );
        // scrollView is slot 0, the root. Its mapping tag is cleared first, and setRootTag then
        // records this binding on the root so it can be found from the view later.
        scrollView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id, known or not, and stores nothing, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
