/*
 * Abstract data binding for a list item layout, holding ten views as public final fields: a title,
 * a LinearLayout, a divider, a LoadingTextView and six more text views. A concrete subclass
 * locates the views and passes them in positionally; the static factories inflate or bind
 * adapter_spreadcode_item_layout through the data binding library, filling in DataBindingUtil's
 * default component when none is given. No bindable variable is declared here.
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

public abstract class SpreadCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Public here, and it is whatever view the subclass passes, not necessarily the binding root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LoadingTextView loadingText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Six TextView parameters sit in a row, so swapping two of them in a subclass call compiles but
   * binds the wrong views.
   */
  public SpreadCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout rootLayout, View dividerView, LoadingTextView loadingText,
      TextView contentText, TextView timeText, TextView codeText, TextView countText,
      TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.loadingText = loadingText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.codeText = codeText;
    this.countText = countText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @NonNull
  public static SpreadCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpreadCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpreadCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpreadCodeItemBinding>inflateInternal(inflater, R.layout.adapter_spreadcode_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpreadCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpreadCodeItemBinding>inflateInternal(inflater, R.layout.adapter_spreadcode_item_layout, null, false, component);
  }

  public static SpreadCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpreadCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout to a subclass of this type, so pass a
    // view inflated from that layout.
    return (SpreadCodeItemBinding)bind(component, view, R.layout.adapter_spreadcode_item_layout);
  }
}
