/*
 * Abstract data-binding base for the activity_video_interaction layout, whose only exposed view is
 * a FrameLayout container. A subclass supplies it through the constructor. The static factories
 * bind an existing view or inflate the layout, and the non-deprecated ones forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zaltano.smartscool.k12_student.R;

/**
 * Data binding for the activity_video_interaction layout.
 */
public abstract class VideoInteractionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public VideoInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static VideoInteractionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoInteractionBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_video_interaction.
    return (VideoInteractionBinding)bind(bindingComponent, view, R.layout.activity_video_interaction);
  }

  @NonNull
  public static VideoInteractionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoInteractionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload; a true attachToParent adds the inflated root to
    // parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoInteractionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (VideoInteractionBinding)inflateInternal(inflater, R.layout.activity_video_interaction, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideoInteractionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the root is returned detached, with no layout parameters from a
    // container.
    return (VideoInteractionBinding)inflateInternal(inflater, R.layout.activity_video_interaction, null, false, bindingComponent);
  }
}
