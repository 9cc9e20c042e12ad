/*
 * Concrete binding behind ActivitySubjectErrorbookBinding that only resolves views. Sixteen ids
 * are mapped to slots 1 through 16, and slot 0, a FrameLayout, is kept privately as mboundView0.
 * The constructor fills a seventeen-slot array, hands the slots to the parent in its parameter
 * order, clears slot 0's tag, registers itself on the root and calls invalidateAll. There are no
 * variables or observed fields, so rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class SubjectErrorbookBindingImpl extends ActivitySubjectErrorbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which constructor argument each view becomes. For example,
        // R.id.btn_chosed maps to slot 15, which is cast to MovableLinearLayout and passed first,
        // and R.id.line maps to slot 9, which is passed as the plain View dividerLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_menu_title, 3);
        sViewsWithIds.put(R.id.ll_record, 4);
        sViewsWithIds.put(R.id.ll_help, 5);
        sViewsWithIds.put(R.id.ll_export, 6);
        sViewsWithIds.put(R.id.horizontal_scollview, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 9);
        sViewsWithIds.put(R.id.realtabcontent, 10);
        sViewsWithIds.put(R.id.ll_bottom_button, 11);
        sViewsWithIds.put(R.id.change_rate, 12);
        sViewsWithIds.put(R.id.original_export, 13);
        sViewsWithIds.put(R.id.extra_export, 14);
        sViewsWithIds.put(R.id.btn_chosed, 15);
        sViewsWithIds.put(R.id.tv_sum, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SubjectErrorbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16, so an id mapped beyond 16 would not fit this
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubjectErrorbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.widget.MovableLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (com.widget.TabLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 has no id entry and is not one of the parent's fields, so it is cast and kept
        // here to clear its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
