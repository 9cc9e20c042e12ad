/*
 * Abstract base binding for the workbench item layout, holding the icon, the container and the
 * text view in final fields. TipItemBinding extends it: it passes the root view as container and
 * its iv_icon and tip views as icon and text. Static inflate calls reach inflateInternal with
 * adapter_workbench_item_layout. Bind calls wrap a view already inflated from that layout, and the
 * overloads without a component use DataBindingUtil's default component.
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

import androidx.databinding.DataBindingUtil;
import com.zaltano.smartscool.k12_student.R;

public abstract class WorkbenchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  /**
   * Only stores the views; in TipItemBinding the container argument is the root view itself, so
   * container and the binding's root are the same view.
   */
  public WorkbenchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  @NonNull
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With a non-null root and attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkbenchItemBinding>inflateInternal(inflater, R.layout.adapter_workbench_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<WorkbenchItemBinding>inflateInternal(inflater, R.layout.adapter_workbench_item_layout, null, false, component);
  }

  public static WorkbenchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from adapter_workbench_item_layout, the layout id passed
    // here.
    return (WorkbenchItemBinding)bind(component, view, R.layout.adapter_workbench_item_layout);
  }
}
