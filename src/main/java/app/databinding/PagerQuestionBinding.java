/*
 * Exposes a title TextView, a counter TextView and a ViewPager2 from
 * fragment_pager_question_layout, with static factories that inflate that layout or wrap a view
 * already inflated from it. Factories without a component argument use DataBindingUtil's default
 * component. Every path passes the same layout id to ViewDataBinding, so inflate and bind yield
 * the same binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltano.smartscool.k12_student.R;

public abstract class PagerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order is counterView, titleView, pager, which differs from the field order; a
   * subclass that swaps the two TextViews would compile yet put the title view in counterView.
   */
  public PagerQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterView, TextView titleView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterView = counterView;
    this.pager = pager;
    this.titleView = titleView;
  }

  @NonNull
  public static PagerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; a parent with attachToRoot true
    // adds the view to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_question_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_question_layout, null, false, component);
  }

  public static PagerQuestionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerQuestionBinding)bind(component, view, R.layout.fragment_pager_question_layout);
  }
}
