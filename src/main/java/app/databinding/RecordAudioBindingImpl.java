/*
 * Concrete binding for a layout whose root is a LinearLayout. It maps 21 child ids to slots and
 * hands those views to ActivityReciteBinding. The static table fixes each id's slot in the array
 * that mapBindings returns, and slot 0 is the root. The private constructor casts each slot to its
 * view type and passes them in the parent's parameter order, which groups them by type. No
 * variables or observed fields exist, so binding work is limited to a dirty flag: the
 * constructor's invalidateAll sets it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class RecordAudioBindingImpl extends ActivityReciteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are filled here. With the root in slot 0, the total is the 22 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_question_content, 1);
        sViewsWithIds.put(R.id.tv_count_down, 2);
        sViewsWithIds.put(R.id.ll_play_comfirm, 3);
        sViewsWithIds.put(R.id.iv_record_play, 4);
        sViewsWithIds.put(R.id.tv_seekbar_time, 5);
        // The id for seekbar_audio comes from a different R class than the other ids, so the view
        // in slot 6 is looked up by that module's resource id.
        sViewsWithIds.put(com.zaltano.acc369common.R.id.seekbar_audio, 6);
        sViewsWithIds.put(R.id.tv_total_time, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.ll_record_again_and_confirm, 9);
        sViewsWithIds.put(R.id.tv_record_again, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
        sViewsWithIds.put(R.id.ll_record_root, 12);
        sViewsWithIds.put(R.id.ll_record_time_volum, 13);
        sViewsWithIds.put(R.id.iv_record_left, 14);
        sViewsWithIds.put(R.id.tv_record_time, 15);
        sViewsWithIds.put(R.id.iv_record_right, 16);
        sViewsWithIds.put(R.id.ll_reocrd_suspend_ok, 17);
        sViewsWithIds.put(R.id.iv_recording, 18);
        sViewsWithIds.put(R.id.iv_suspend, 19);
        sViewsWithIds.put(R.id.iv_ok, 20);
        sViewsWithIds.put(R.id.tv_state, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecordAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the hierarchy once and returns a 22-slot array in which each mapped id
        // has its own index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RecordAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by slot: seven ImageViews (slots 8, 20, 14, 4, 16,
        // 18, 19), five LinearLayouts (3, 9, 12, 13, 17), the SeekBar in slot 6, seven TextViews
        // (11, 2, 10, 15, 5, 21, 7) and finally the WebView in slot 1. Inside a group all casts
        // share one type, so swapping two of them compiles and quietly binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[1]
            );
        // Slot 0 is the root and must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag. setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so a nonzero value is enough to mean a rebind is due.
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
        // Any variable id is accepted and true is returned, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this returns false and never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
