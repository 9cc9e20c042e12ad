/*
 * Binds the chapter-progress item layout to ten view fields held by its superclass and keeps the
 * root LinearLayout in its own field. mapBindings fills an 11-slot array from the id table. The
 * constructor hands slots 1 to 10 up in the superclass's parameter order, clears the root's tag
 * and calls invalidateAll. The dirty flag is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings, which writes no views.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class ChapterProgressItemBinding extends HomebookItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item, 1);
        // This id is referenced through a different R class from the other entries in the table.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.subjectName, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.tv_chapterSum, 6);
        sViewsWithIds.put(R.id.tv_finishSum, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.tv_finishProgress, 9);
        sViewsWithIds.put(R.id.tv_currentChapter, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ChapterProgressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChapterProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 8 (progress) is the third argument and slot 3 (tv_title) is the ninth.
        // If the id table is reordered without matching these casts, the wrong views are passed up
        // or a cast fails.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Slot 0 is the root. Its tag is cleared once it is mapped, and setRootTag then ties this
        // binding to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
