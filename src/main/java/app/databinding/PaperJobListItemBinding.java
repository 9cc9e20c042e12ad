/*
 * Exposes the views of adapter_base_paper_job_list_item2 and one bindable View.OnClickListener
 * held in mClick. A caller obtains the binding from a static inflate or bind method, writes text
 * into the public view fields and passes a listener to setClick. setClick is abstract.
 * PaperJobTipItemBinding in this package implements it by storing the listener, marking a dirty
 * bit and applying it to the root container on the next pass. getClick returns null until a
 * listener has been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class PaperJobListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView publishTimeView;

  /**
   * Typed as a plain View rather than a TextView, so only View methods such as visibility changes
   * apply without a cast.
   */
  @NonNull
  public final View readTipView;

  @NonNull
  public final TextView remainTimeView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView teachingSessionView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView typeView;

  /**
   * PaperJobTipItemBinding reads this field in executeBindings only when a dirty bit is set.
   * Assigning it directly, without setClick, changes nothing on screen until some other rebind
   * runs.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The super call in PaperJobTipItemBinding passes views in this exact order. Most parameters are
   * TextViews, so a swap would compile and silently mix up the fields.
   */
  public PaperJobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterButton, LinearLayout container, TextView periodView, TextView publishTimeView,
      View readTipView, TextView remainTimeView, TextView stateView, TextView teachingSessionView,
      TextView titleView, TextView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterButton = enterButton;
    this.container = container;
    this.periodView = periodView;
    this.publishTimeView = publishTimeView;
    this.readTipView = readTipView;
    this.remainTimeView = remainTimeView;
    this.stateView = stateView;
    this.teachingSessionView = teachingSessionView;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  /**
   * In PaperJobTipItemBinding, a null listener is passed through to container.setOnClickListener
   * as-is.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value stored, with no rebind side effects.
    return mClick;
  }

  @NonNull
  public static PaperJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, attachToRoot false and DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, pass the list as root with attachToRoot false, so the item gets the
    // list's layout params without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload reaches this call or the one below, both using
    // adapter_base_paper_job_list_item2.
    return ViewDataBinding.<PaperJobListItemBinding>inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<PaperJobListItemBinding>inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item2, null, false, bindingComponent);
  }

  public static PaperJobListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperJobListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup uses adapter_base_paper_job_list_item2, so the view must have been inflated from
    // that layout.
    return (PaperJobListItemBinding)bind(bindingComponent, view, R.layout.adapter_base_paper_job_list_item2);
  }
}
