/*
 * Holds direct references to the nine views of the adapter_error_task_list_layout layout and
 * offers static factories that create or attach a binding for it. Every inflate and bind overload
 * ends in one of two calls with that same layout resource: inflateInternal for a fresh view tree,
 * or ViewDataBinding.bind for an existing one. The class is abstract, so instances come from a
 * subclass that passes the views through the constructor, which stores each once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.LoadingTextView;
import com.zaltano.smartscool.k12_student.R;

public abstract class ErrorTaskListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LoadingTextView loadingText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    public ErrorTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, LoadingTextView loadingText, ImageView icon, TextView title,
        TextView subtitle, TextView timeText, TextView scoreText, TextView statusText,
        TextView detailText) {
        // The superclass receives the component, the root view and the count of observable local
        // fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingText = loadingText;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @NonNull
    public static ErrorTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and goes through the deprecated
        // two-argument overload, so the layout is inflated with no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErrorTaskListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ErrorTaskListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; the cast to
        // ErrorTaskListBinding relies on this layout resource producing a binding of this type.
        return (ErrorTaskListBinding)inflateInternal(inflater, R.layout.adapter_error_task_list_layout, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ErrorTaskListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ErrorTaskListBinding)inflateInternal(inflater, R.layout.adapter_error_task_list_layout, null, false, component);
    }

    public static ErrorTaskListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ErrorTaskListBinding)ViewDataBinding.bind(component, view, R.layout.adapter_error_task_list_layout);
    }
}
