/*
 * Declares the abstract binding type for the schedule fragment layout, which exposes no views and
 * no variables, so it carries only base-class state. Its inflate and bind factories all resolve
 * fragment_schedule_layout and return the binding the base class produces for it.
 * RelativeLayoutBinding extends this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentScheduleLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout names none; the field count goes unchanged to the
   * base class.
   */
  public FragmentScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component delegate to the deprecated ones, passing the value of
    // androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent; the caller must attach it.
    return ViewDataBinding.<FragmentScheduleLayoutBinding>inflateInternal(inflater, R.layout.fragment_schedule_layout, null, false, component);
  }

  @NonNull
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentScheduleLayoutBinding>inflateInternal(inflater, R.layout.fragment_schedule_layout, root, attachToRoot, component);
  }

  public static FragmentScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_schedule_layout.
    return (FragmentScheduleLayoutBinding)bind(component, view, R.layout.fragment_schedule_layout);
  }
}
