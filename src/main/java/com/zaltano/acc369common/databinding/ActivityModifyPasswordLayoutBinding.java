/*
 * Declares the seven views of the change-password layout as final fields, filled once by the
 * implementation's constructor: three edit fields, three image views and the modify button. It
 * also declares one bindable click listener, set through an abstract setter.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.activity_modify_password_layout. */
public abstract class ActivityModifyPasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText before;
    @NonNull
    public final ImageView viewHideOldpsw;
    @NonNull
    public final EditText now;
    @NonNull
    public final ImageView viewHidePsw;
    @NonNull
    public final EditText newPwConfirm;
    @NonNull
    public final ImageView viewHidePsw2;
    @NonNull
    public final Button btModify;

    /**
     * Holds the last listener given to setClick; the implementation attaches it only to the modify
     * button.
     */
    @Bindable
    protected OnClickListener mClick;

    public abstract void setClick(@Nullable OnClickListener click);

    /**
     * The views arrive already found and cast. localFieldCount passes through to ViewDataBinding,
     * and the implementation gives 0.
     */
    protected ActivityModifyPasswordLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText before, ImageView viewHideOldpsw, EditText now, ImageView viewHidePsw, EditText newPwConfirm, ImageView viewHidePsw2, Button btModify) {
        super(bindingComponent, root, localFieldCount);
        this.before = before;
        this.viewHideOldpsw = viewHideOldpsw;
        this.now = now;
        this.viewHidePsw = viewHidePsw;
        this.newPwConfirm = newPwConfirm;
        this.viewHidePsw2 = viewHidePsw2;
        this.btModify = btModify;
    }
}
