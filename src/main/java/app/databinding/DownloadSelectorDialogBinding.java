package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Exposes the title, confirm and cancel views of dialog_download_selector_layout. It declares no
 * bindable variables.
 */
public abstract class DownloadSelectorDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * All three parameters are TextViews, so swapping two arguments compiles but mixes up title,
     * confirm and cancel.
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
        // The view must be the root of dialog_download_selector_layout. The binding is found by
        // that layout id and cast to this type.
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
        // There is no parent, so the layout params of the root element are not applied and the
        // dialog view is left detached.
        return (DownloadSelectorDialogBinding)inflateInternal(inflater, R.layout.dialog_download_selector_layout, null, false, component);
    }
}
