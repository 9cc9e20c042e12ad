/*
 * Holds typed references to the views of activity_my_profile, so a profile screen can fill and
 * wire them without searching the view tree. Nothing here sets a listener, a text or a visibility:
 * the caller does that through the public fields after a static inflate method returns, or after
 * bind wraps a tree already inflated from that layout. No bindable variables are declared. Because
 * the class is abstract, instances come from the data-binding runtime rather than from a direct
 * constructor call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * View handles for activity_my_profile: the update badge, the LinearLayout rows and the TextViews
 * showing their values.
 */
public abstract class MyProfileActivityBinding extends ViewDataBinding {
  /**
   * The field only holds the view; showing or hiding the badge is left to the caller.
   */
  @NonNull
  public final ImageView updateBadge;

  @NonNull
  public final LinearLayout layoutCheckVersion;

  @NonNull
  public final LinearLayout layoutComplaint;

  @NonNull
  public final LinearLayout layoutEyeProtection;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutBindPhone;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutModifyPassword;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * The runtime supplies views in exactly this order. With ten LinearLayout and seven TextView
   * parameters, a reordered call still compiles, so any change to this list must be matched in the
   * subclass's super call.
   */
  public MyProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView updateBadge, LinearLayout layoutCheckVersion, LinearLayout layoutComplaint, LinearLayout layoutEyeProtection,
      LinearLayout layoutLogout, LinearLayout layoutName, LinearLayout layoutBindPhone,
      LinearLayout layoutQq, LinearLayout layoutModifyPassword, LinearLayout layoutPhone,
      LinearLayout layoutSex, TextView tvName, TextView tvNumber, TextView tvPhone,
      TextView tvPrivacyPolicy, TextView tvSex, TextView tvUserAgreement, TextView tvVersion) {
    // Must run before the field assignments, as Java requires and the base class expects the root
    // view first.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateBadge = updateBadge;
    this.layoutCheckVersion = layoutCheckVersion;
    this.layoutComplaint = layoutComplaint;
    this.layoutEyeProtection = layoutEyeProtection;
    this.layoutLogout = layoutLogout;
    this.layoutName = layoutName;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutQq = layoutQq;
    this.layoutModifyPassword = layoutModifyPassword;
    this.layoutPhone = layoutPhone;
    this.layoutSex = layoutSex;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSex = tvSex;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. The parent is used only for layout params
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflate paths end in this call or the one below, both with activity_my_profile as the
    // layout id.
    return ViewDataBinding.<MyProfileActivityBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root's XML layout params unresolved against any container.
    return ViewDataBinding.<MyProfileActivityBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, bindingComponent);
  }

  public static MyProfileActivityBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by activity_my_profile, so the view must come from that layout.
    return (MyProfileActivityBinding)bind(bindingComponent, view, R.layout.activity_my_profile);
  }
}
