/*
 * Gives MineFragmentBinding its fifteen views and tracks whether a rebind is pending. mapBindings
 * walks the layout into a 16-slot array, with the root at 0 and each id at its listed slot. The
 * private constructor casts slots 1 to 15 in order and clears the root's tag through slot 0. With
 * no variables or observed fields, executeBindings only resets the flag.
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
 * Binds R.layout.fragment_mine_new_layout: finds the views by id and hands them to
 * MineFragmentBinding; it has no variables.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide the cast order: avatar_image at 4 becomes the RoundImageView, and
     * list_two and list_three at 12 and 13 are the second and third RecyclerViews.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.list_one, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.vip_icon, 5);
        sViewsWithIds.put(R.id.level_text, 6);
        sViewsWithIds.put(R.id.points_text, 7);
        sViewsWithIds.put(R.id.menu_layout_one, 8);
        sViewsWithIds.put(R.id.menu_layout_two, 9);
        sViewsWithIds.put(R.id.menu_layout_three, 10);
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.list_two, 12);
        sViewsWithIds.put(R.id.list_three, 13);
        sViewsWithIds.put(R.id.action_text_one, 14);
        sViewsWithIds.put(R.id.action_text_two, 15);
    }

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the fifteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zaltano.framework.view.customview.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // The root is reached only as a plain View; its tag is cleared above so that setRootTag
        // can record this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so the pass it schedules sees work pending.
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
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor and before the constructor body
     * above, so the constructor's invalidateAll narrows these 64 set bits to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
