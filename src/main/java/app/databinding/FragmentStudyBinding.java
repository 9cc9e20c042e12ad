/*
 * Gives typed access to the views of the fragment_study layout: title, subtitle and date texts, a
 * content column, a plain RecyclerView, a status-aware recycler, a SmartRefreshLayout, an empty
 * text, two divider views and a more text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The default component fills in whenever the caller gives none. No bindable
 * variables are declared, so the binding only holds view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusRecycleRecylerview statusRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView moreText;

  /**
   * Passes the component, root and observable-field count to ViewDataBinding, then stores each
   * view. Five TextViews and two plain Views share types, so swapping arguments compiles but
   * misbinds, for example exchanging dividerTop and dividerBottom.
   */
  public FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView dateText, LinearLayout contentLayout,
      RecyclerView recyclerView, MultipleStatusRecycleRecylerview statusRecyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText, View dividerTop, View dividerBottom,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.statusRecyclerView = statusRecyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.moreText = moreText;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component and forwards to the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps root and attachToRoot as given and supplies the default component to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only inflate path that uses a caller's parent reaches inflateInternal here with
   * R.layout.fragment_study.
   */
  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  public static FragmentStudyBinding bind(@NonNull View view) {
    // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that data binding returns for R.layout.fragment_study to this type.
   */
  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
