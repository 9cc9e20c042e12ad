/*
 * Binds the views of one fixed layout as public final fields and offers static factories that
 * either inflate that layout or bind a view already inflated from it. Every factory ends in the
 * data binding library's inflateInternal or bind with the same layout id,
 * activity_answer_question_list_layout, so the concrete subclass returned is the one the library
 * maps to that layout. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class AnswerQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final MultipleStatusRecycleRecylerview questionList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLinearLayout tabLayout;

  /**
   * Fields are set once here from views the subclass has already located; the base constructor
   * receives the component, the root and the count of observed local fields.
   */
  public AnswerQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView scrollView, View emptyView, MultipleStatusRecycleRecylerview questionList,
      TextView titleText, SmartRefreshLayout refreshLayout, TabLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.questionList = questionList;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static AnswerQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, a true attachToRoot adds the inflated view to root, while
    // false lets root only supply layout params.
    return ViewDataBinding.<AnswerQuestionListBinding>inflateInternal(inflater, R.layout.activity_answer_question_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnswerQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnswerQuestionListBinding>inflateInternal(inflater, R.layout.activity_answer_question_list_layout, null, false, component);
  }

  public static AnswerQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the view must come from this same layout for
    // the cast to hold.
    return (AnswerQuestionListBinding)bind(component, view, R.layout.activity_answer_question_list_layout);
  }
}
