/*
 * Gives typed access to the three text views of the dialog_download_selector_layout layout and
 * runs the data-binding bookkeeping for it. The static bind and inflate methods hand that layout
 * id to the androidx.databinding helpers and cast the binding they return. Impl builds a binding
 * by letting mapBindings gather the root and the three id-matched views into a four-slot array,
 * then passes slots 1 to 3 up to the public fields. Impl binds no variables, so its rebind cycle
 * only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class DownloadSelectorDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Fields are stored in argument order, and Impl passes the views with ids btn1, btn2 and
     * cancel in that order, so titleView is the btn1 view and confirmButton is the btn2 view.
     */
    public DownloadSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public static DownloadSelectorDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadSelectorDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of dialog_download_selector_layout.
        return (DownloadSelectorDialogBinding)bind(component, view, R.layout.dialog_download_selector_layout);
    }

    @NonNull
    public static DownloadSelectorDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadSelectorDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). A true attachToRoot needs a non-null root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadSelectorDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DownloadSelectorDialogBinding)inflateInternal(inflater, R.layout.dialog_download_selector_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DownloadSelectorDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DownloadSelectorDialogBinding)inflateInternal(inflater, R.layout.dialog_download_selector_layout, null, false, component);
    }

    public static class Impl extends DownloadSelectorDialogBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
        @Nullable
        private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
        static {
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.btn1, 1);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.btn2, 2);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.cancel, 3);
        }
        // views
        @NonNull
        private final LinearLayout mboundView0;

        public Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The array has 4 slots, 0 to 3, and is filled from the views' layout tags before the
            // private constructor clears the root's tag.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
        }
        private Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Clears the layout tag that mapBindings read; setRootTag then records this binding on
            // the root view so the binding can be found from that view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only bit 0x1 is used; the lock pairs with the locked reads and clears in
                    // hasPendingBindings and executeBindings.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True from construction until executeBindings first runs, and true again after
                // every invalidateAll.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and value without storing anything, and still reports the variable as
            // set.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No field is observed, so a change never causes a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Binds nothing to the views; clearing the flags is the only thing that makes
                // hasPendingBindings return false.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
}
