/*
 * Gives typed access to the sixteen views of activity_ai_task_detial_layout and offers static
 * factories that inflate that layout or attach to a view tree already inflated from it. It
 * declares no bindable variables, so the binding only holds view references and pushes nothing
 * into the views. Overloads without a component pass DataBindingUtil's default component to their
 * component-taking twins. Those twins call the ViewDataBinding inflateInternal or bind helper with
 * this layout id and return the result as this type.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.widget.MyScrollview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public abstract class ActivityAiTaskDetialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView chapterName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout flTopbar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final MyScrollview myScrollView;

  @NonNull
  public final TextView period;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TabLinearLayout tab;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTaskRequire;

  @NonNull
  public final TextView type;

  /**
   * Stores each view argument in the same-named final field; callers must pass views in this
   * parameter order, as the subclass does by slot index.
   */
  protected ActivityAiTaskDetialLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView chapterName, TextView endTime,
      RelativeLayout flTopbar, ImageView ivLeft, MyScrollview myScrollView, TextView period,
      FrameLayout realtabcontent, RelativeLayout rlLayout, RelativeLayout rlTab,
      RelativeLayout rlTop, TextView subjectName, TabLinearLayout tab, TextView teacherName,
      TextView title, TextView tvTaskRequire, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.endTime = endTime;
    this.flTopbar = flTopbar;
    this.ivLeft = ivLeft;
    this.myScrollView = myScrollView;
    this.period = period;
    this.realtabcontent = realtabcontent;
    this.rlLayout = rlLayout;
    this.rlTab = rlTab;
    this.rlTop = rlTop;
    this.subjectName = subjectName;
    this.tab = tab;
    this.teacherName = teacherName;
    this.title = title;
    this.tvTaskRequire = tvTaskRequire;
    this.type = type;
  }

  @NonNull
  public static ActivityAiTaskDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiTaskDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_ai_task_detial_layout, whatever parent the caller gives; the
    // component, which may be null, is passed through.
    return ViewDataBinding.<ActivityAiTaskDetialLayoutBinding>inflateInternal(inflater, R.layout.activity_ai_task_detial_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiTaskDetialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiTaskDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityAiTaskDetialLayoutBinding>inflateInternal(inflater, R.layout.activity_ai_task_detial_layout, null, false, component);
  }

  public static ActivityAiTaskDetialLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiTaskDetialLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is activity_ai_task_detial_layout, the id handed
    // to the bind helper.
    return (ActivityAiTaskDetialLayoutBinding)bind(component, view, R.layout.activity_ai_task_detial_layout);
  }
}
