/*
 * Gives typed access to the views of the activity_service_agreement layout: agree and disagree
 * buttons, an agreement check box, a divider, a content column, and text views for the title,
 * body, link and confirmation. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload reaches ViewDataBinding.bind. The shorter forms fill in
 * the data binding default component. Nothing here reads or changes the views; callers attach
 * listeners and state through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class ActivityServiceAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView confirmText;

  /**
   * Passes the component, root and observable-field count to ViewDataBinding, then stores the
   * views. Two Buttons and four TextViews share types, so argument order alone decides which field
   * gets which view.
   */
  public ActivityServiceAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeButton, Button disagreeButton, CheckBox agreeCheckBox,
      View divider, LinearLayout contentLayout, TextView titleText, TextView bodyText,
      TextView linkText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.agreeCheckBox = agreeCheckBox;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.linkText = linkText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component and delegates to the four-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged with the default component, reaching the same
   * inflateInternal call as the deprecated four-argument form.
   */
  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_service_agreement is the only layout id this class inflates or binds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_agreement, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null parent and attachToRoot false, so the caller must add
   * the root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_agreement, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout without creating new ones, using the default
   * component.
   */
  public static ActivityServiceAgreementBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever data binding returns for R.layout.activity_service_agreement to this type.
    return (ActivityServiceAgreementBinding)bind(component, view, R.layout.activity_service_agreement);
  }
}
