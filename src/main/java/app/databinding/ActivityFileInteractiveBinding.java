/*
 * Holds typed references to the views of activity_file_interactive_layout and produces them either
 * by inflating that layout or by binding to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding's bind, all with the same layout id. Each path therefore returns a subclass
 * instance whose final view fields are already filled by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_student.R;

public abstract class ActivityFileInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DragLinearLayout dragLayout;

  @NonNull
  public final LocalOfficeView officeView;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView actionText;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view
   * once. Several arguments share the TextView type, so a caller that swaps two of them still
   * compiles but wires the wrong views.
   */
  public ActivityFileInteractiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FrameLayout contentFrame,
      DragLinearLayout dragLayout, LocalOfficeView officeView, TextView pageText,
      TextView totalText, TextView nameText, TextView timeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.dragLayout = dragLayout;
    this.officeView = officeView;
    this.pageText = pageText;
    this.totalText = totalText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  @NonNull
  public static ActivityFileInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil and goes through the (inflater, component)
    // overload. That overload passes a null parent and false for attaching, so the result is a
    // detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout params unless attachToRoot is true; in that case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileInteractiveBinding>inflateInternal(inflater, R.layout.activity_file_interactive_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFileInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileInteractiveBinding>inflateInternal(inflater, R.layout.activity_file_interactive_layout, null, false, component);
  }

  public static ActivityFileInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileInteractiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_file_interactive_layout for the cast to
    // this type to hold.
    return (ActivityFileInteractiveBinding)bind(component, view, R.layout.activity_file_interactive_layout);
  }
}
