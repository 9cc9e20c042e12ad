/*
 * Lets ViewDataBinding's mapBindings fill an array of seven views from the inflated root using the
 * id-to-slot map, and passes them to the base constructor. The one variable, the click listener,
 * reaches setClick through setVariable and is attached to the modify button at once. Rebinding
 * therefore has nothing to write and only clears the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Binds R.layout.activity_modify_password_layout: finds the views by id and hands them to
 * ActivityModifyPasswordLayoutBinding; the click listener is the modify button's.
 */
public class ActivityModifyPasswordLayoutBindingImpl extends ActivityModifyPasswordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the indexes the private constructor reads; index 0 is the root, which
        // has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.before, 1);
        sViewsWithIds.put(R.id.view_hide_oldpsw, 2);
        sViewsWithIds.put(R.id.now, 3);
        sViewsWithIds.put(R.id.view_hide_psw, 4);
        sViewsWithIds.put(R.id.new_pw_confirm, 5);
        sViewsWithIds.put(R.id.view_hide_psw2, 6);
        sViewsWithIds.put(R.id.bt_modify, 7);
    }

    public ActivityModifyPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the array: the root at index 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From the constructor, this replaces the all-ones value set by the field initializer
            // with one bit and schedules a rebind.
            mDirtyFlags = 0x2L;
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
        // Only id 10 maps to setClick; any other id returns false to show that the variable is
        // unknown here.
        if (10 == variableId) {
            setClick((OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable OnClickListener click) {
        this.mClick = click;
        // A null listener removes the button's click handler.
        btModify.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The listener was applied in setClick, so a rebind only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
