/*
 * Holds typed references to the twelve views of the wrong_question_task_item layout and provides
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * abstract class only stores the views its constructor receives, in the same order as the fields;
 * the concrete binding that ViewDataBinding creates for the layout passes them in. Every overload
 * resolves to ViewDataBinding with R.layout.wrong_question_task_item and fills in
 * DataBindingUtil's default component when none is given.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_student.R;

public abstract class WrongQuestionTaskItemBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and non-null, assigned once by the constructor, and
   * readable as soon as inflate or bind returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llWrongQuestionItem;

  @NonNull
  public final TextView tvDispatchTime;

  @NonNull
  public final TextView tvEmendedCount;

  @NonNull
  public final TextView tvJobDiscribe;

  @NonNull
  public final TextView tvJobEndTime;

  @NonNull
  public final TextView tvJobStartTime;

  @NonNull
  public final TextView tvSentUserName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeState;

  @NonNull
  public final TextView tvWrongQuestionNo;

  /**
   * Views are assigned by position, so they must be passed in exactly this order. Swapping two
   * TextView arguments would still compile and would bind the wrong view.
   */
  protected WrongQuestionTaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemView, ImageView ivDownload,
      LinearLayout llWrongQuestionItem, TextView tvDispatchTime, TextView tvEmendedCount,
      TextView tvJobDiscribe, TextView tvJobEndTime, TextView tvJobStartTime,
      TextView tvSentUserName, TextView tvState, TextView tvTimeState, TextView tvWrongQuestionNo) {
    // The local field count tells ViewDataBinding how many observable slots to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivDownload = ivDownload;
    this.llWrongQuestionItem = llWrongQuestionItem;
    this.tvDispatchTime = tvDispatchTime;
    this.tvEmendedCount = tvEmendedCount;
    this.tvJobDiscribe = tvJobDiscribe;
    this.tvJobEndTime = tvJobEndTime;
    this.tvJobStartTime = tvJobStartTime;
    this.tvSentUserName = tvSentUserName;
    this.tvState = tvState;
    this.tvTimeState = tvTimeState;
    this.tvWrongQuestionNo = tvWrongQuestionNo;
  }

  @NonNull
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the new layout is added to root
    // or whether root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates wrong_question_task_item and returns the binding that ViewDataBinding builds for
    // it.
    return ViewDataBinding.<WrongQuestionTaskItemBinding>inflateInternal(inflater, R.layout.wrong_question_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<WrongQuestionTaskItemBinding>inflateInternal(inflater, R.layout.wrong_question_task_item, null, false, component);
  }

  public static WrongQuestionTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrongQuestionTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // expects the view to come from wrong_question_task_item.
    return (WrongQuestionTaskItemBinding)bind(component, view, R.layout.wrong_question_task_item);
  }
}
