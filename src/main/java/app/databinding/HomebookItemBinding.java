/*
 * Holds typed references to the views of adapter_homebook_item_layout: a root LinearLayout, a
 * cover ImageView, a ProgressBar and seven TextViews. A caller inflates the layout through the
 * static inflate overloads, or wraps a view that is already inflated with bind. Both routes reach
 * ViewDataBinding's helpers with the same layout id, and the shorter overloads only add the
 * default binding component. The constructor stores views that were found elsewhere, and nothing
 * in this class changes them afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class HomebookItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameters run rootLayout, coverImage, progressBar, then the seven TextViews from
   * titleView to detailView. This differs from the field declaration order. Any caller must follow
   * it, because the TextView arguments cannot be told apart by type.
   */
  public HomebookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView coverImage, ProgressBar progressBar, TextView titleView,
      TextView subtitleView, TextView countView, TextView dateView, TextView statusView,
      TextView nameView, TextView detailView) {
    // The local field count sets how many observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.nameView = nameView;
    this.detailView = detailView;
  }

  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The fixed layout id is what makes the generic result safe
    // to return as this type.
    return ViewDataBinding.<HomebookItemBinding>inflateInternal(inflater, R.layout.adapter_homebook_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no hierarchy. This
    // suits views that an adapter places itself.
    return ViewDataBinding.<HomebookItemBinding>inflateInternal(inflater, R.layout.adapter_homebook_item_layout, null, false, component);
  }

  public static HomebookItemBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomebookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_homebook_item_layout, otherwise the cast of the base result
    // does not hold.
    return (HomebookItemBinding)bind(component, view, R.layout.adapter_homebook_item_layout);
  }
}
