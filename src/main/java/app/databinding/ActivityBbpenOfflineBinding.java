/*
 * Gives typed access to the views of the activity_bbpen_offline layout: a coordinator root, title
 * and subtitle texts, a content column, a status-aware recycler inside a SmartRefreshLayout, and
 * action and footer texts. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The shorter forms first
 * fill in the data binding default component. The instance keeps one final reference per view for
 * its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public abstract class ActivityBbpenOfflineBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview multipleStatusRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding first, then stores
   * each view. Four parameters share the TextView type, so a caller that swaps two of them still
   * compiles but binds the wrong views. The argument order must follow this parameter list.
   */
  public ActivityBbpenOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextView titleText, TextView subtitleText,
      LinearLayout contentLayout, MultipleStatusRecycleRecylerview multipleStatusRecycler,
      SmartRefreshLayout refreshLayout, TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.multipleStatusRecycler = multipleStatusRecycler;
    this.refreshLayout = refreshLayout;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static ActivityBbpenOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so every inflate overload ends in the same
    // inflateInternal call.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and forwards root and attachToRoot unchanged to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityBbpenOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the only overload that passes a caller's parent and attach flag to inflateInternal,
   * together with R.layout.activity_bbpen_offline as the layout to inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityBbpenOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bbpen_offline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityBbpenOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bbpen_offline, null, false, component);
  }

  /**
   * Binds views already inflated from this layout instead of inflating new ones, using the default
   * component.
   */
  public static ActivityBbpenOfflineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbpenOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityBbpenOfflineBinding)bind(component, view, R.layout.activity_bbpen_offline);
  }
}
