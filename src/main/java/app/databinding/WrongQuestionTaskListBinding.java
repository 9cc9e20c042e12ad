/*
 * Gives typed access to the views of fragment_wrong_question_task_list: a HorizontalScrollView, a
 * TabLinearLayout, a divider View, a SmartRefreshLayout and a MultipleStatusRecycleRecylerview.
 * The static inflate methods create the view tree from that layout, and the bind methods wrap one
 * that already exists. All of them end in a ViewDataBinding call with that same layout id. With no
 * bindable variables, the tabs, list content and refresh state are all driven by the caller
 * through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class WrongQuestionTaskListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final View divider;

  /**
   * Typed as the custom class rather than RecyclerView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLinearLayout tabLayout;

  /**
   * The views arrive in this order from the runtime. tabScroll and divider both accept a View
   * subtype, so keep the order in step with the subclass's super call.
   */
  public WrongQuestionTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView tabScroll, View divider,
      MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout,
      TabLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScroll = tabScroll;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static WrongQuestionTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, attachToRoot false and DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrongQuestionTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. With attachToRoot false, the caller is responsible for
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrongQuestionTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both deprecated inflate overloads end here or below with fragment_wrong_question_task_list.
    return ViewDataBinding.<WrongQuestionTaskListBinding>inflateInternal(inflater, R.layout.fragment_wrong_question_task_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WrongQuestionTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root's XML layout params unresolved.
    return ViewDataBinding.<WrongQuestionTaskListBinding>inflateInternal(inflater, R.layout.fragment_wrong_question_task_list, null, false, bindingComponent);
  }

  public static WrongQuestionTaskListBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrongQuestionTaskListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by fragment_wrong_question_task_list, so the view must come from
    // that layout.
    return (WrongQuestionTaskListBinding)bind(bindingComponent, view, R.layout.fragment_wrong_question_task_list);
  }
}
