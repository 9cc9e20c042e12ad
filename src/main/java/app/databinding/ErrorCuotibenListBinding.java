/*
 * Exposes ten typed view references for adapter_error_cuotiben_list_layout: a LoadingTextView, a
 * LinearLayout and eight plain TextViews. Inflation ends in ViewDataBinding.inflateInternal and
 * binding an existing view ends in ViewDataBinding's bind, both keyed by that layout id. A
 * concrete subclass passes the located views to the constructor, which stores them in final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.LoadingTextView;
import com.zaltano.smartscool.k12_student.R;

public abstract class ErrorCuotibenListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LoadingTextView loadingText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView noteText;

  /**
   * Eight of the ten view parameters are TextViews, so their positions alone decide which label
   * each field points to.
   */
  public ErrorCuotibenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout containerLayout,
      LoadingTextView loadingText, TextView scoreText, TextView answerText, TextView dateText,
      TextView countText, TextView analysisText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.loadingText = loadingText;
    this.scoreText = scoreText;
    this.answerText = answerText;
    this.dateText = dateText;
    this.countText = countText;
    this.analysisText = analysisText;
    this.noteText = noteText;
  }

  @NonNull
  public static ErrorCuotibenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the (inflater, component) overload, which neither
    // takes a parent nor attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorCuotibenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, but with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCuotibenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorCuotibenListBinding>inflateInternal(inflater, R.layout.adapter_error_cuotiben_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorCuotibenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a standalone view whose root layout params are
    // not applied.
    return ViewDataBinding.<ErrorCuotibenListBinding>inflateInternal(inflater, R.layout.adapter_error_cuotiben_list_layout, null, false, component);
  }

  public static ErrorCuotibenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorCuotibenListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from adapter_error_cuotiben_list_layout yields an instance of this type
    // from the underlying bind.
    return (ErrorCuotibenListBinding)bind(component, view, R.layout.adapter_error_cuotiben_list_layout);
  }
}
