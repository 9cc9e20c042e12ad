/*
 * Abstract data-binding base for the activity_choose_reply_range layout, holding two LinearLayout
 * rows and two plain View fields. Its static factories either bind an existing view or inflate the
 * layout. The non-deprecated factories fill in DataBindingUtil's default component and forward to
 * the deprecated overloads, which do the real bind or inflate and cast the result to this type. A
 * concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zaltano.smartscool.k12_student.R;

/**
 * Data binding for the activity_choose_reply_range layout.
 */
public abstract class ChooseReplyRangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llOnlyTeacher;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewTeacher;

  public ChooseReplyRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAll, LinearLayout llOnlyTeacher, View viewAll, View viewTeacher) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ChooseReplyRangeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.llOnlyTeacher = llOnlyTeacher;
    this.viewAll = viewAll;
    this.viewTeacher = viewTeacher;
  }

  public static ChooseReplyRangeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseReplyRangeBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_choose_reply_range, so the
    // binding the library returns is of this type.
    return (ChooseReplyRangeBinding)bind(bindingComponent, view, R.layout.activity_choose_reply_range);
  }

  @NonNull
  public static ChooseReplyRangeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, which inflates with no parent and does not
    // attach the root.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseReplyRangeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseReplyRangeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ChooseReplyRangeBinding)inflateInternal(inflater, R.layout.activity_choose_reply_range, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChooseReplyRangeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChooseReplyRangeBinding)inflateInternal(inflater, R.layout.activity_choose_reply_range, null, false, bindingComponent);
  }
}
