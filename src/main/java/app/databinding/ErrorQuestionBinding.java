/*
 * Gives typed access to three views of the activity_error_question_selected_layout screen: a
 * confirm Button, a MultipleStatusRecycleRecylerview list and a SmartRefreshLayout. Static
 * factories either inflate that layout or wrap a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and overloads
 * without a component argument pass the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

public abstract class ErrorQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final MultipleStatusRecycleRecylerview questionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes the views in the order confirmButton, questionList, refreshLayout and stores them
   * unchanged; a subclass must supply them in exactly this order.
   */
  public ErrorQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, MultipleStatusRecycleRecylerview questionList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.questionList = questionList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout id, typed as this abstract class; a
    // non-null root with attachToRoot true also adds the view to that root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_question_selected_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_question_selected_layout, null, false, component);
  }

  public static ErrorQuestionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast is needed because the base bind returns a general ViewDataBinding.
    return (ErrorQuestionBinding)bind(component, view, R.layout.activity_error_question_selected_layout);
  }
}
