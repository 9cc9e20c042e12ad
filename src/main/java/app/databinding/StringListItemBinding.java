/*
 * Gives typed access to the container and text view of the adapter_base_string_list_item layout,
 * with static factories that inflate or bind it. The class is abstract, so a subclass passes both
 * views to the constructor, which keeps them in final fields. Each factory overload ends in
 * inflateInternal or ViewDataBinding.bind with that one layout resource and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class StringListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  public StringListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView text) {
    // The superclass is set up with the component, root and local field count before the two views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  @NonNull
  public static StringListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. The deprecated forms let a caller
    // choose it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent.
    return (StringListItemBinding)inflateInternal(inflater, R.layout.adapter_base_string_list_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static StringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StringListItemBinding)inflateInternal(inflater, R.layout.adapter_base_string_list_item, null, false, component);
  }

  public static StringListItemBinding bind(@NonNull View view) {
    // The view must come from adapter_base_string_list_item; the cast fails if that layout maps to
    // another binding type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StringListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StringListItemBinding)ViewDataBinding.bind(component, view, R.layout.adapter_base_string_list_item);
  }
}
