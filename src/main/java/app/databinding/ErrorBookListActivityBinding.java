/*
 * Declares the abstract binding type for the error-book list screen. It holds six views of that
 * layout as public final fields and offers static factories to create an instance. The inflate
 * overloads inflate the layout through inflateInternal, with or without a parent, and bind wraps a
 * view that is already inflated. All four paths key on the same layout resource, so that layout
 * and this type must stay paired.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public abstract class ErrorBookListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  public ErrorBookListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View divider, MultipleStatusRecycleRecylerview recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText, TextView titleText) {
    // The local field count goes unchanged to the base class, and each view argument is stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @NonNull
  public static ErrorBookListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component delegate to the deprecated ones, passing androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root view has no parent and is not
    // attached; the caller must add it somewhere.
    return ViewDataBinding.<ErrorBookListActivityBinding>inflateInternal(inflater, R.layout.activity_errorbook_list_layout, null, false, component);
  }

  @NonNull
  public static ErrorBookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses root for layout parameters and adds the new view to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ErrorBookListActivityBinding>inflateInternal(inflater, R.layout.activity_errorbook_list_layout, root, attachToRoot, component);
  }

  public static ErrorBookListActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBookListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id on the given view. The cast
    // assumes the view was inflated from activity_errorbook_list_layout.
    return (ErrorBookListActivityBinding)bind(component, view, R.layout.activity_errorbook_list_layout);
  }
}
