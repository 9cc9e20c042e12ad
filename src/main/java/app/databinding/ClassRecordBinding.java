/*
 * Holds the seven views of the class record layout as final fields and offers static ways to
 * obtain a binding for it. The inflate overloads differ only in whether a parent and a component
 * are given, and both full forms call inflateInternal with stuent_class_record_layout. The bind
 * overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass maps the views and passes them to the
 * constructor in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class ClassRecordBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout classContainer;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TabLinearLayout tabLayout;

  /**
   * Only stores the given views; the subclass has already found and cast them, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ClassRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView scrollView, View divider, LinearLayout classContainer,
      MultipleStatusRecycleRecylerview recycler, TextView title, SmartRefreshLayout smartLayout,
      TabLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.divider = divider;
    this.classContainer = classContainer;
    this.recycler = recycler;
    this.title = title;
    this.smartLayout = smartLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ClassRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With a non-null root and attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls name stuent_class_record_layout, so changing the layout means
    // editing both of them and the id in the bind overload.
    return ViewDataBinding.<ClassRecordBinding>inflateInternal(inflater, R.layout.stuent_class_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ClassRecordBinding>inflateInternal(inflater, R.layout.stuent_class_record_layout, null, false, component);
  }

  public static ClassRecordBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassRecordBinding)bind(component, view, R.layout.stuent_class_record_layout);
  }
}
