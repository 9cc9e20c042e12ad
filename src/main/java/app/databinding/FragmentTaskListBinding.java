/*
 * Typed holder for the ten views of fragment_task_list_layout, among them a SmartRefreshLayout, a
 * MultipleStatusRecycleRecylerview and a TabLinearLayout alongside image and text views. The
 * inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding's bind, both with the same layout id. The returned subclass has already filled
 * every final field through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Kept as a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MultipleStatusRecycleRecylerview taskList;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLinearLayout tabLayout;

  /**
   * Stores the views once, in the order the subclass supplies them. The two ImageViews and the
   * three TextViews share types, so swapped arguments would compile yet point fields at the wrong
   * views.
   */
  public FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, HorizontalScrollView tabScroll,
      ImageView leftImage, ImageView rightImage, View dividerView,
      MultipleStatusRecycleRecylerview taskList, TextView moreText, SmartRefreshLayout refreshLayout,
      TabLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabScroll = tabScroll;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.dividerView = dividerView;
    this.taskList = taskList;
    this.moreText = moreText;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and uses the parentless (inflater, component)
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent lends layout params to the inflated root and becomes its container only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root element are dropped until the
    // view is added somewhere.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list_layout, null, false, component);
  }

  public static FragmentTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_task_list_layout for the cast of the result to succeed.
    return (FragmentTaskListBinding)bind(component, view, R.layout.fragment_task_list_layout);
  }
}
