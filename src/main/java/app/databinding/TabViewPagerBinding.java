/*
 * Concrete data binding for a layout with a LinearLayout root, a view with id tablayout and a
 * ViewPager, whose view fields belong to DiscussBinding. The public constructor maps the root and
 * the two ids into a three-slot array. The private constructor passes slots 1 and 2 to the
 * superclass and keeps slot 0 as rootLayout. It has no variables, so its only state is the dirty
 * flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_student.R;

public class TabViewPagerBinding extends DiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    // 监听脏位
    private long mDirtyFlags = -1;
    static {
        // Slot numbers start at 1 because slot 0 holds the root; the size 3 passed to mapBindings
        // covers slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public TabViewPagerBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // No binding expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // The initial -1 also counts as pending until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localBindingCId, @Nullable Object object, int fieldId) {
        return false;
    }


    private TabViewPagerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root ,
            Object[]bindings
    ) {
        super(bindingComponent, root, 0,
                (TableLayout) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root, and invalidateAll
        // schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

}
