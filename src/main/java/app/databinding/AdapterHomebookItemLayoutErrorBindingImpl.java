/*
 * Binds one book row of the home book list. mapBindings fills a ten-slot array. Unlike most
 * sibling bindings, slot 0, the root LinearLayout, is passed to the base class and so is not kept
 * in a private field. Slots 1 to 9 hold the background image, the progress bar and seven texts.
 * With no variables, the binding's only state is the dirty flag that construction sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/** Binding for adapter_homebook_item_layout_error: one book row with its progress. */
public class AdapterHomebookItemLayoutErrorBindingImpl extends AdapterHomebookItemLayoutErrorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the private constructor. For example, R.id.progress is
     * slot 2, cast to ProgressBar; the slots from 3 on are all TextViews, so a misnumbered text
     * compiles but binds the wrong view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.subjectName, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.tv_chapterSum, 6);
        sViewsWithIds.put(R.id.tv_finishSum, 7);
        sViewsWithIds.put(R.id.tv_finishProgress, 8);
        sViewsWithIds.put(R.id.tv_currentChapter, 9);
    }

    /**
     * Starts as -1L so the binding counts as pending before invalidateAll narrows the flag to 1L.
     */
    private long mDirtyFlags = -1L;

    public AdapterHomebookItemLayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterHomebookItemLayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // rootLayout is the base-class field that holds slot 0. Its mapping tag is cleared, then
        // setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as pending in hasPendingBindings.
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
        // The row layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; the row's views are left as they are.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
