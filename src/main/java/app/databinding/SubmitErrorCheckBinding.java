/*
 * Holds the title text and the ViewPager of the submit error check screen and offers static ways
 * to obtain a binding for it. Inflate calls reach inflateInternal with
 * activity_submit_error_check. Bind calls wrap a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default component, and a concrete subclass passes both
 * views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.zaltano.smartscool.k12_student.R;

public abstract class SubmitErrorCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two views the subclass found and cast; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public SubmitErrorCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With a non-null root and attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubmitErrorCheckBinding>inflateInternal(inflater, R.layout.activity_submit_error_check, root, attachToRoot, component);
  }

  @NonNull
  public static SubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root detached and without parent
    // layout parameters.
    return ViewDataBinding.<SubmitErrorCheckBinding>inflateInternal(inflater, R.layout.activity_submit_error_check, null, false, component);
  }

  public static SubmitErrorCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitErrorCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_submit_error_check, the layout id passed
    // here.
    return (SubmitErrorCheckBinding)bind(component, view, R.layout.activity_submit_error_check);
  }
}
