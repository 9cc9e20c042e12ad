/*
 * Exposes six views of the fragment_myerrorpager_layout layout: three radio buttons, a radio
 * group, a MultipleStatusRecycleRecylerview and a SmartRefreshLayout. It also gives static ways to
 * inflate or bind that layout. The class is abstract, so a subclass supplies the views through the
 * constructor, which stores each once in a final field. Every factory path ends in inflateInternal
 * or ViewDataBinding.bind with the same layout resource, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public abstract class MyErrorPagerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioButton rbOption3;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public MyErrorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbOption1, RadioButton rbOption2, RadioButton rbOption3,
      RadioGroup optionGroup, MultipleStatusRecycleRecylerview recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Called before the fields are assigned, with the number of observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.optionGroup = optionGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MyErrorPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, and each ends in a call naming
    // fragment_myerrorpager_layout.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyErrorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyErrorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return (MyErrorPagerBinding)inflateInternal(inflater, R.layout.fragment_myerrorpager_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MyErrorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (MyErrorPagerBinding)inflateInternal(inflater, R.layout.fragment_myerrorpager_layout, null, false, component);
  }

  public static MyErrorPagerBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_myerrorpager_layout; the cast fails if the
    // binding found for it is of another type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyErrorPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyErrorPagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_myerrorpager_layout);
  }
}
