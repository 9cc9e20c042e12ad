/*
 * Connects the views of the challenge summary screen to FragmentMyChallengeBinding and keeps a
 * dirty flag. The public constructor has mapBindings fill a 13-slot array, with the root in slot 0
 * and the twelve ids at the slots sViewsWithIds gives. The private constructor casts slots 1 to 12
 * in order into the superclass and keeps slot 0 for itself. No variables or observed fields exist,
 * so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_student.R;

/** Binding for fragment_my_challenge_layout: the challenge summary and the record list. */
public class FragmentMyChallengeBindingImpl extends FragmentMyChallengeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the slot numbers matter to mapBindings; tv_total_time at 12 becomes the last TextView
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.tv_gotoChallenge, 8);
        sViewsWithIds.put(R.id.tv_question_count, 9);
        sViewsWithIds.put(R.id.tv_right_rate, 10);
        sViewsWithIds.put(R.id.tv_challenge_count, 11);
        sViewsWithIds.put(R.id.tv_total_time, 12);
    }

    /**
     * The root is kept here because the superclass takes no argument for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins with all bits set, so the binding is pending from creation; invalidateAll lowers it
     * to 1 and executeBindings lowers it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMyChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is refused.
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
            mDirtyFlags = 0L;
        }
    }
}
