/*
 * Maps a seven-slot, variable-free layout onto ActivityHomeworkListLayoutBinding. The layout holds
 * a horizontal scroll view with a tab row, a select text, a line view, a SmartRefreshLayout and a
 * status recycler. The public constructor has the library collect the views by id, and the private
 * one passes them up, keeps the root LinearLayout and requests the first rebind. The binding cycle
 * only toggles dirtyFlags, since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

/**
 * Binding implementation without variables; it only maps the layout's views.
 */
public class ScrollTabBindingImpl extends ActivityHomeworkListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.horizontal_scollview, 1);
        viewIndexes.put(R.id.tab, 2);
        viewIndexes.put(R.id.select, 3);
        viewIndexes.put(com.zaltano.smartscool.k12_student.R.id.line, 4);
        viewIndexes.put(R.id.smartLayout, 5);
        viewIndexes.put(R.id.recycler, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ScrollTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ScrollTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] mapBindings) {
        // Superclass order differs from slot order: slots 1, 4, 6, 3, 5, 2 are passed in that
        // sequence, so the TabLinearLayout in slot 2 is the last argument. Each cast must match
        // the view type in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (HorizontalScrollView) mapBindings[1]
            , (View) mapBindings[4]
            , (MultipleStatusRecycleRecylerview) mapBindings[6]
            , (TextView) mapBindings[3]
            , (SmartRefreshLayout) mapBindings[5]
            , (TabLinearLayout) mapBindings[2]
            );
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind; the executeBindings that follows only
        // resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
