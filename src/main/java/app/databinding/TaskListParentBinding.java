/*
 * Provides typed, final references to the seven views of fragment_task_list_parent_layout: title
 * and subtitle texts, two icons, a FrameLayout container, an arrow and a content text. Instances
 * come from inflate, which builds the tree from the layout, or from bind on a tree that is already
 * inflated. Each short overload adds DataBindingUtil's default component and defers to a
 * deprecated overload that calls ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class TaskListParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivIconFirst;

  @NonNull
  public final ImageView ivIconSecond;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the view arguments are stored
   * into the fields by position.
   */
  public TaskListParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, ImageView ivIconFirst, ImageView ivIconSecond,
      FrameLayout flContainer, ImageView ivArrow, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivIconFirst = ivIconFirst;
    this.ivIconSecond = ivIconSecond;
    this.flContainer = flContainer;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
  }

  @NonNull
  public static TaskListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the returned binding's root is
    // the inflated layout root rather than root itself.
    return ViewDataBinding.<TaskListParentBinding>inflateInternal(inflater, R.layout.fragment_task_list_parent_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskListParentBinding>inflateInternal(inflater, R.layout.fragment_task_list_parent_layout, null, false, component);
  }

  public static TaskListParentBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskListParentBinding)bind(component, view, R.layout.fragment_task_list_parent_layout);
  }
}
