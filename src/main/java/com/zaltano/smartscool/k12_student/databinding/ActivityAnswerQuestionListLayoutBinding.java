/*
 * Gives typed access to six views of activity_answer_question_list_layout and offers static
 * factories that inflate the layout or attach to a view tree already inflated from it. No
 * variables are declared, so the binding carries view references only. Overloads without a
 * component forward DataBindingUtil's default component to their twins, which call the
 * ViewDataBinding inflateInternal or bind helper with this layout id.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class ActivityAnswerQuestionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScollview;

  @NonNull
  public final View line;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final TextView select;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TabLinearLayout tab;

  /**
   * Each view argument goes to the final field of the same name; the subclass supplies them by
   * slot index in this order.
   */
  protected ActivityAnswerQuestionListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView horizontalScollview, View line,
      MultipleStatusRecycleRecylerview recycler, TextView select, SmartRefreshLayout smartLayout,
      TabLinearLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScollview = horizontalScollview;
    this.line = line;
    this.recycler = recycler;
    this.select = select;
    this.smartLayout = smartLayout;
    this.tab = tab;
  }

  @NonNull
  public static ActivityAnswerQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityAnswerQuestionListLayoutBinding>inflateInternal(inflater, R.layout.activity_answer_question_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerQuestionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityAnswerQuestionListLayoutBinding>inflateInternal(inflater, R.layout.activity_answer_question_list_layout, null, false, component);
  }

  public static ActivityAnswerQuestionListLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerQuestionListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout matching the id given to the bind helper.
    return (ActivityAnswerQuestionListLayoutBinding)bind(component, view, R.layout.activity_answer_question_list_layout);
  }
}
