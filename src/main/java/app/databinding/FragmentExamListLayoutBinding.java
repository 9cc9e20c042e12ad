/*
 * Gives typed access to the views of the fragment_exam_list_layout layout: a root column, a
 * divider, a title, a content column, a status-aware recycler, an empty-state text, a footer
 * column, a SmartRefreshLayout and a more text. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads funnel into
 * ViewDataBinding.bind, and the data binding default component is used when none is given. The
 * class has no bindable variables and only exposes the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentExamListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView moreText;

  /**
   * Sends the component, root and observable-field count to ViewDataBinding, then stores the
   * views. Three LinearLayouts and three TextViews share types, so only the argument order keeps
   * rootLayout, contentLayout and footerLayout, and the three texts, on the right views.
   */
  public FragmentExamListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, View divider, TextView titleText,
      LinearLayout contentLayout, MultipleStatusRecycleRecylerview recyclerView,
      TextView emptyText, LinearLayout footerLayout, SmartRefreshLayout refreshLayout,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.moreText = moreText;
  }

  @NonNull
  public static FragmentExamListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged, adding the default component.
   */
  @NonNull
  public static FragmentExamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parented inflation reaches this call with R.layout.fragment_exam_list_layout.
   */
  @NonNull
  @Deprecated
  public static FragmentExamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the fragment root comes back detached,
   * with no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentExamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_list_layout, null, false, component);
  }

  public static FragmentExamListLayoutBinding bind(@NonNull View view) {
    // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells data binding which binding to build for the view, and the result is cast
   * to this type.
   */
  @Deprecated
  public static FragmentExamListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamListLayoutBinding)bind(component, view, R.layout.fragment_exam_list_layout);
  }
}
