/*
 * Finds six views of a study-report fragment (two chart widgets, a container, two text views and a
 * list) and passes them to the parent in slot order. Slot 0 is the root, which only has its tag
 * cleared and is not passed on. Construction marks the binding dirty and requests a rebind;
 * because nothing is bound, that pass only clears the flag.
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
 * Binds R.layout.fragment_study_report_layout: finds the views by id and hands them to
 * StudyReportFragmentBinding; it has no variables.
 */
public class StudyReportFragmentBindingImpl extends StudyReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are positions in the Object array from mapBindings. For example,
        // R.id.report_list at 5 is what the constructor casts from bindings[5] to RecyclerView, so
        // any reordering here must be mirrored there.
        sViewsWithIds.put(R.id.bar_chart, 1);
        sViewsWithIds.put(R.id.line_chart, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.report_list, 5);
        sViewsWithIds.put(R.id.summary_text, 6);
    }

    public StudyReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StudyReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, such as a plain View carrying R.id.bar_chart,
        // makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.widget.AiVerticalBarView) bindings[1]
            , (com.widget.AiLineChartView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
