/*
 * Wraps the popwindows_item_select_layout resource in a ViewDataBinding whose only exposed view is
 * a TextView. The inflate overloads end at ViewDataBinding.inflateInternal and the bind overloads
 * end at ViewDataBinding.bind, both with that layout id. Versions without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so a concrete subclass must provide the binding methods that ViewDataBinding requires.
 */
public abstract class SelectItemPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public SelectItemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static SelectItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form is marked @Deprecated, so callers inflating into a parent use this
    // overload, which adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectItemPopupBinding>inflateInternal(inflater, R.layout.popwindows_item_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectItemPopupBinding>inflateInternal(inflater, R.layout.popwindows_item_select_layout, null, false, component);
  }

  public static SelectItemPopupBinding bind(@NonNull View view) {
    // Defers to the two-argument bind, which casts the base result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectItemPopupBinding)bind(component, view, R.layout.popwindows_item_select_layout);
  }
}
