/*
 * Binds the challenge stats row to the view fields of ChallengeItemBinding. Five ids get slots 1
 * to 5, and mapBindings fills a six-slot array whose slot 0 is the root LinearLayout. The
 * constructor passes those views up, tags the root and requests a first rebind. Nothing is bound
 * to variables, so the dirty flag only spans the time between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.zaltano.smartscool.k12_student.R;

public class ChallengeStatsBinding extends ChallengeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_challenge_time, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_useTime, 3);
        sViewsWithIds.put(R.id.tv_question_count, 4);
        sViewsWithIds.put(R.id.tv_score_rate, 5);
    }

    public ChallengeStatsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChallengeStatsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root goes up as slot 0 and is reached afterwards through the inherited llRoot field,
        // so no separate root field is kept; the text views follow the superclass parameter order,
        // which puts slot 3 last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3]);
        llRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind; the rebind runs executeBindings, which only clears
        // the flag again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
