/*
 * Holds typed references to the views of the adapter_correct_list_item layout: a root LinearLayout
 * and four TextViews for answer, score, status and title. Instances come from the static inflate
 * overloads, which fill in the default component and delegate to ViewDataBinding's
 * inflateInternal, or from bind on a view that is already inflated. The constructor only stores
 * the located views.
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

import com.zaltano.smartscool.k12_student.R;

public abstract class CorrectListItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView answerView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  /**
   * The argument order is rootLayout, answerView, scoreView, statusView, titleView. All four
   * TextView parameters share one type, so passing them out of order compiles and silently swaps
   * the views.
   */
  public CorrectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView answerView, TextView scoreView, TextView statusView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.answerView = answerView;
    this.scoreView = scoreView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  @NonNull
  public static CorrectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent on, so the root gets the parent's layout params even when it is
    // not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and the resource id fixes the layout to
    // adapter_correct_list_item.
    return ViewDataBinding.<CorrectListItemBinding>inflateInternal(inflater, R.layout.adapter_correct_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the result detached. A list adapter can then attach it itself.
    return ViewDataBinding.<CorrectListItemBinding>inflateInternal(inflater, R.layout.adapter_correct_list_item, null, false, component);
  }

  public static CorrectListItemBinding bind(@NonNull View view) {
    // Adds the default component and passes the view on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from adapter_correct_list_item.
    return (CorrectListItemBinding)bind(component, view, R.layout.adapter_correct_list_item);
  }
}
