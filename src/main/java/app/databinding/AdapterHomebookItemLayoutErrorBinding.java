/*
 * Gives typed access to the views of the adapter_homebook_item_layout_error layout: a root column,
 * an icon, a progress bar and seven text views for title, subtitle, time, status, count, score and
 * action. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so it only
 * carries the view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class AdapterHomebookItemLayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView actionText;

  /**
   * Passes the component, root and observable-field count to ViewDataBinding, then stores each
   * view. Seven parameters are TextViews, so a swapped pair compiles silently and puts text into
   * the wrong view; callers must keep this order.
   */
  public AdapterHomebookItemLayoutErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView iconImage, ProgressBar progressBar,
      TextView titleText, TextView subtitleText, TextView timeText, TextView statusText,
      TextView countText, TextView scoreText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.scoreText = scoreText;
    this.actionText = actionText;
  }

  @NonNull
  public static AdapterHomebookItemLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged, adding the default component.
   */
  @NonNull
  public static AdapterHomebookItemLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent reaches this call with
   * R.layout.adapter_homebook_item_layout_error.
   */
  @NonNull
  @Deprecated
  public static AdapterHomebookItemLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homebook_item_layout_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static AdapterHomebookItemLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_homebook_item_layout_error, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout instead of inflating one, with the default
   * component.
   */
  public static AdapterHomebookItemLayoutErrorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that data binding returns for this layout id to this type.
   */
  @Deprecated
  public static AdapterHomebookItemLayoutErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHomebookItemLayoutErrorBinding)bind(component, view, R.layout.adapter_homebook_item_layout_error);
  }
}
