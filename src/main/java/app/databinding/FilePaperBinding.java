/*
 * Gives typed access to nine views of the activity_file_paper_layout layout, including a
 * DragLinearLayout and a LocalOfficeView. It builds that access either by inflating the layout or
 * by attaching to a view already inflated from it. The short inflate forms and the one-argument
 * bind add DataBindingUtil's default component and pass through to the deprecated overloads, which
 * hand the work to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_student.R;

public abstract class FilePaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final DragLinearLayout dragLayout;

  @NonNull
  public final LocalOfficeView officeView;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAction;

  /**
   * Each view argument is stored in the field of the same name by position, so a subclass must
   * pass the views in exactly this order.
   */
  public FilePaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, FrameLayout flContainer, DragLinearLayout dragLayout,
      LocalOfficeView officeView, TextView tvPage, TextView tvScore, TextView tvTime,
      TextView tvStatus, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.flContainer = flContainer;
    this.dragLayout = dragLayout;
    this.officeView = officeView;
    this.tvPage = tvPage;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvAction = tvAction;
  }

  @NonNull
  public static FilePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilePaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<FilePaperBinding>inflateInternal(inflater, R.layout.activity_file_paper_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false for attachToRoot.
    return ViewDataBinding.<FilePaperBinding>inflateInternal(inflater, R.layout.activity_file_paper_layout, null, false, component);
  }

  public static FilePaperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from activity_file_paper_layout.
    return (FilePaperBinding)bind(component, view, R.layout.activity_file_paper_layout);
  }
}
