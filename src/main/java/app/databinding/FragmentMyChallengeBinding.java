/*
 * Gives typed access to the views of fragment_my_challenge_layout, among them a RecyclerView, a
 * RelativeLayout and several image and text views. A fragment gets an instance from one of the
 * static inflate methods, or wraps an already inflated tree of the same layout with bind. It then
 * fills the views and configures the RecyclerView through the public fields. No bindable variable
 * is declared, so every value on screen is pushed by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentMyChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Only a reference. Nothing here sets an adapter on it, so items appear only after the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView actionView;

  /**
   * The superclass call and field assignments depend on this parameter order. With seven TextView
   * parameters in a row, a reordered call still compiles yet points fields at the wrong views.
   */
  public FragmentMyChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView iconView, ImageView arrowView, RecyclerView recyclerView,
      RelativeLayout container, TextView titleView, TextView subtitleView, TextView countView,
      TextView timeView, TextView nameView, TextView statusView, TextView actionView) {
    // Must come first, so the base class owns the root view and binding component before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.timeView = timeView;
    this.nameView = nameView;
    this.statusView = statusView;
    this.actionView = actionView;
  }

  @NonNull
  public static FragmentMyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component from DataBindingUtil, a null
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the container, such as a fragment's parent view, adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both deprecated inflate overloads end here or below with fragment_my_challenge_layout as the
    // layout id.
    return ViewDataBinding.<FragmentMyChallengeBinding>inflateInternal(inflater, R.layout.fragment_my_challenge_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root's layout params from XML are not resolved against any container.
    return ViewDataBinding.<FragmentMyChallengeBinding>inflateInternal(inflater, R.layout.fragment_my_challenge_layout, null, false, bindingComponent);
  }

  public static FragmentMyChallengeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyChallengeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from fragment_my_challenge_layout, the id
    // the lookup uses.
    return (FragmentMyChallengeBinding)bind(bindingComponent, view, R.layout.fragment_my_challenge_layout);
  }
}
