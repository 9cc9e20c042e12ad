/*
 * Holds typed references to the four views of activity_ask_type_layout: a back ImageView, a
 * content LinearLayout, a TabLinearLayout and a FrameLayout container. A caller gets an instance
 * in one of two ways: inflate the layout through a static inflate overload, or wrap a view that is
 * already inflated with bind. The short overloads add the default binding component and pass the
 * call to the longer ones. Those end in ViewDataBinding's own inflate or bind helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class ActivityAskTypeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLinearLayout tabLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * The views arrive already found, so the constructor only stores them and each final field is
   * set exactly once. The argument order, with ivBack first, differs from the order the fields are
   * declared in, and callers must follow the argument order.
   */
  public ActivityAskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llContent, TabLinearLayout tabLayout,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityAskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false. The returned root is therefore not yet attached to any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. With attachToRoot false, the inflater still uses
    // the parent to build the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The resource id ties the result to activity_ask_type_layout,
    // so the cast to this type only holds for that layout.
    return ViewDataBinding.<ActivityAskTypeBinding>inflateInternal(inflater, R.layout.activity_ask_type_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which gives the same detached result as the one-argument
    // overload.
    return ViewDataBinding.<ActivityAskTypeBinding>inflateInternal(inflater, R.layout.activity_ask_type_layout, null, false, component);
  }

  public static ActivityAskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_ask_type_layout, or the cast of the base bind
    // result does not hold.
    return (ActivityAskTypeBinding)bind(component, view, R.layout.activity_ask_type_layout);
  }
}
