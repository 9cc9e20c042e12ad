/*
 * Exposes the divider, list, refresh container and two text views of
 * activity_errorbook_list_layout2 as final fields, and provides static factories that create a
 * binding from that layout. The four inflate overloads all end in ViewDataBinding.inflateInternal
 * with the layout id, and the two bind overloads attach to an already inflated view. Those without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). The class is abstract and
 * holds no variables, so a concrete subclass supplies executeBindings and the rest.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public abstract class ErrorBookListBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  public ErrorBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, MultipleStatusRecycleRecylerview recycler,
      SmartRefreshLayout refreshLayout, TextView countText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public static ErrorBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which then must not be null. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_errorbook_list_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_errorbook_list_layout2, null, false, component);
  }

  public static ErrorBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorBookListBinding)bind(component, view, R.layout.activity_errorbook_list_layout2);
  }
}
