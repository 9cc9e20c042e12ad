/*
 * Holds direct references to the views of the scan screen layout under a FrameLayout root:
 * headerLayout, the ivBack and ivFlashlight images, a camera PreviewView, the tvTitle text and a
 * ViewfinderView. inflate inflates without attaching, adds the root to the parent when asked, then
 * calls bind. bind resolves six children by id in a fixed order and throws, naming the first one
 * that is absent. No state is held beyond the final view references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;

import com.king.view.viewfinderview.ViewfinderView;
import com.zaltano.smartscool.k12_student.R;

public final class ScanCheckErrorActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ScanCheckErrorActivityBinding(@NonNull FrameLayout rootFrame,
      @NonNull RelativeLayout headerLayout, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView,
      @NonNull TextView tvTitle, @NonNull ViewfinderView viewfinderView) {
    this.rootFrame = rootFrame;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is the inflated view itself, not a child found by lookup.
    return rootFrame;
  }

  @NonNull
  public static ScanCheckErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCheckErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned view is the layout root that bind expects; attaching
    // happens next if requested.
    View root = inflater.inflate(R.layout.activity_scan_check_error, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCheckErrorActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups stop at the first null and later ids are not checked, so one error message names
      // at most one missing view.
      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.ivFlashlight;
      ImageView ivFlashlight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.previewView;
      // A view with this id but of another type fails the cast with ClassCastException instead of
      // reaching the missing-view error.
      PreviewView previewView = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is referenced through a different R class from the other lookups.
      id = com.zaltano.acc369common.R.id.viewfinderView;
      ViewfinderView viewfinderView = (ViewfinderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a view with a different root type throws
      // ClassCastException.
      return new ScanCheckErrorActivityBinding((FrameLayout) rootView, headerLayout, ivBack,
          ivFlashlight, previewView, tvTitle, viewfinderView);
    }
    // id still holds the id whose lookup failed; for example, R.id.tv_title if only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
