/*
 * Holds one final reference per view of the activity_ai_task_detial_layout screen, sixteen in all,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and
 * each bind overload ends in ViewDataBinding.bind, so the object returned is whatever binding the
 * data binding library creates for that layout. The class is abstract: a subclass supplies the
 * views through the constructor and implements the rebinding methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.MyScrollview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public abstract class AiTaskDetailBinding extends ViewDataBinding {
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
   * Arguments are stored as given, in the order of this parameter list rather than layout order; a
   * subclass must pass each view in its own slot, since swapping two TextViews would compile but
   * bind the wrong view.
   */
  public AiTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView chapterName, TextView endTime, RelativeLayout flTopbar, ImageView ivLeft,
      MyScrollview myScrollView, TextView period, FrameLayout realtabcontent,
      RelativeLayout rlLayout, RelativeLayout rlTab, RelativeLayout rlTop, TextView subjectName,
      TabLinearLayout tab, TextView teacherName, TextView title, TextView tvTaskRequire,
      TextView type) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks;
    // TaskDetailBinding passes 0.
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
  public static AiTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(). The view gets no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false returns a detached view, while a non-null root with
   * attachToRoot true adds the inflated view to that parent.
   */
  @NonNull
  @Deprecated
  public static AiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_task_detial_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_task_detial_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static AiTaskDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (AiTaskDetailBinding)bind(component, view, R.layout.activity_ai_task_detial_layout);
  }
}
