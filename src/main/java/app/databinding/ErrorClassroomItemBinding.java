/*
 * Wraps the adapter_error_classroom_list_layout resource in a ViewDataBinding with ten final view
 * references: a LinearLayout, an ImageView, a LoadingTextView and seven TextViews. Callers get an
 * instance in one of two ways. They can inflate the layout through any of the four inflate
 * overloads, all of which end at ViewDataBinding.inflateInternal. Or they can bind an already
 * inflated view through bind, which ends at ViewDataBinding.bind.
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
import androidx.databinding.DataBindingUtil;

/**
 * The fields are public and final, so adapter code reads them directly and cannot replace a view
 * after construction.
 */
public abstract class ErrorClassroomItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingTextView loadingText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tagText;

  public ErrorClassroomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout container, LoadingTextView loadingText,
      TextView contentText, ImageView iconImage, TextView timeText, TextView countText,
      TextView reasonText, TextView actionText, TextView tagText) {
    // Once the base constructor has registered the root view, each view argument is stored in the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.loadingText = loadingText;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.countText = countText;
    this.reasonText = reasonText;
    this.actionText = actionText;
    this.tagText = tagText;
  }

  @NonNull
  public static ErrorClassroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // An item inflated this way has no parent and so gets no parent layout parameters. To get
    // those, pass the parent to the three-argument overload with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorClassroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorClassroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorClassroomItemBinding>inflateInternal(inflater, R.layout.adapter_error_classroom_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorClassroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorClassroomItemBinding>inflateInternal(inflater, R.layout.adapter_error_classroom_list_layout, null, false, component);
  }

  public static ErrorClassroomItemBinding bind(@NonNull View view) {
    // Supplies the default component, then relies on the two-argument overload to cast the base
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorClassroomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorClassroomItemBinding)bind(component, view, R.layout.adapter_error_classroom_list_layout);
  }
}
