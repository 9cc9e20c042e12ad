/*
 * Binds a layout whose only expression sets imageView to the back icon, using
 * ClassResourceBean.setImageViewResource with BuildConfigProxy.getIconBack(). The constructor maps
 * the view tree into a seven-slot array, hands the slots to ErrorBookListActivityBinding and calls
 * invalidateAll. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and applies the image when the bit is set. No
 * variables or observable fields exist, so only another invalidateAll sets the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public class ClassResourceBindingImpl extends ErrorBookListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 2 to 6. Slots 0 (the root LinearLayout) and 1 (imageView) have no
        // entry, so mapBindings fills them from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_semester, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 7 is the slot count, one more than the highest index in sViewsWithIds.
     */
    public ClassResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClassResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (MultipleStatusRecycleRecylerview) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views. setRootTag then stores
        // this binding on the root.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no case exists and
        // changes never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidation is either applied now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1 is the only flag checked. Because invalidateAll sets it, the back icon is applied
        // again after every full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.imageView, com.zaltano.acc369common.global.BuildConfigProxy.getIconBack());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
