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
 * View handles for activity_my_profile: the avatar, the LinearLayout rows and the TextViews
 * showing their values. The email, address and password rows have no TextView field.
 */
public abstract class MyProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout nameItem;

  @NonNull
  public final LinearLayout genderItem;

  @NonNull
  public final LinearLayout birthdayItem;

  @NonNull
  public final LinearLayout schoolItem;

  @NonNull
  public final LinearLayout gradeItem;

  @NonNull
  public final LinearLayout classItem;

  @NonNull
  public final LinearLayout phoneItem;

  @NonNull
  public final LinearLayout emailItem;

  @NonNull
  public final LinearLayout addressItem;

  @NonNull
  public final LinearLayout passwordItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView phoneText;

  /**
   * Eighteen views arrive by position. Eleven are LinearLayouts and seven are TextViews, so
   * swapping two of the same type compiles but wires the wrong row.
   */
  public MyProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout nameItem, LinearLayout genderItem, LinearLayout birthdayItem,
      LinearLayout schoolItem, LinearLayout gradeItem, LinearLayout classItem,
      LinearLayout phoneItem, LinearLayout emailItem, LinearLayout addressItem,
      LinearLayout passwordItem, TextView nameText, TextView genderText, TextView birthdayText,
      TextView schoolText, TextView gradeText, TextView classText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameItem = nameItem;
    this.genderItem = genderItem;
    this.birthdayItem = birthdayItem;
    this.schoolItem = schoolItem;
    this.gradeItem = gradeItem;
    this.classItem = classItem;
    this.phoneItem = phoneItem;
    this.emailItem = emailItem;
    this.addressItem = addressItem;
    this.passwordItem = passwordItem;
    this.nameText = nameText;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
    this.schoolText = schoolText;
    this.gradeText = gradeText;
    this.classText = classText;
    this.phoneText = phoneText;
  }

  /**
   * Inflates with no parent and attaches nothing; an activity still has to hand getRoot() to
   * setContentView.
   */
  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root, so it must not be added again.
   */
  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent may be null; the other overloads pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyProfileActivityBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyProfileActivityBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, bindingComponent);
  }

  /**
   * The view must be the root of activity_my_profile; the result is cast to this type.
   */
  public static MyProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MyProfileActivityBinding)bind(bindingComponent, view, R.layout.activity_my_profile);
  }
}
