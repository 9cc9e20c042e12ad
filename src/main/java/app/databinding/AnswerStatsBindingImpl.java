/*
 * Maps the seven slots of a variable-free data-binding layout onto the view fields of
 * AdapterMypaperTaskListLayoutBinding and tracks only whether a rebind is pending. The public
 * constructor has the library walk the root view into an array using the id table. The private
 * constructor hands those entries to the superclass and then requests a first rebind. With no
 * variables, executeBindings only clears the dirty flag and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Binding implementation without variables; it only maps the layout's views.
 */
public class AnswerStatsBindingImpl extends AdapterMypaperTaskListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.title, 1);
        viewIndexes.put(com.zaltano.smartscool.k12_student.R.id.answerState, 2);
        viewIndexes.put(com.zaltano.smartscool.k12_student.R.id.tv_count_total, 3);
        viewIndexes.put(com.zaltano.smartscool.k12_student.R.id.tv_count_error, 4);
        viewIndexes.put(com.zaltano.smartscool.k12_student.R.id.tv_score_rate, 5);
        viewIndexes.put(com.zaltano.smartscool.k12_student.R.id.option, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings;
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public AnswerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size, one more than the highest slot in viewIndexes; an id mapped to
        // slot 7 or above would fall outside the array.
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

    private AnswerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] mapBindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (answerState)
        // comes first and slot 0, the root, second.
        super(bindingComponent, root, 0
            , (TextView) mapBindings[2]
            , (LinearLayout) mapBindings[0]
            , (ImageView) mapBindings[6]
            , (TextView) mapBindings[1]
            , (TextView) mapBindings[4]
            , (TextView) mapBindings[3]
            , (TextView) mapBindings[5]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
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
