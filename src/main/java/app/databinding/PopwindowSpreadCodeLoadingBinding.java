/*
 * Holds direct references to the children of the spread-code loading popup layout, whose root is a
 * RelativeLayout. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, then calls bind. bind looks up each required child by id and either builds the
 * instance or throws, naming the first id it could not find. The instance keeps no state beyond
 * these final view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_student.R;

public final class PopwindowSpreadCodeLoadingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btBackground;

  @NonNull
  public final Button btToRecord;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView spreadClose;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  private PopwindowSpreadCodeLoadingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btBackground, @NonNull Button btToRecord, @NonNull ProgressBar ivLoading,
      @NonNull View line, @NonNull RelativeLayout contentLayout, @NonNull TextView save,
      @NonNull ImageView spreadClose, @NonNull TextView tip, @NonNull TextView title,
      @NonNull RelativeLayout top) {
    this.rootLayout = rootLayout;
    this.btBackground = btBackground;
    this.btToRecord = btToRecord;
    this.ivLoading = ivLoading;
    this.line = line;
    this.contentLayout = contentLayout;
    this.save = save;
    this.spreadClose = spreadClose;
    this.tip = tip;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopwindowSpreadCodeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSpreadCodeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.popwindow_spread_code_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null here: with attachToParent true and a null parent, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSpreadCodeLoadingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the constructor and falls through to the error at the end, with id still
    // holding the last id looked up.
    missingId: {
      id = R.id.bt_background;
      // findChildViewById searches the root's descendants but skips the root itself.
      Button btBackground = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btBackground == null) {
        break missingId;
      }

      id = R.id.bt_to_record;
      Button btToRecord = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btToRecord == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ProgressBar ivLoading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.line;
      View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no null check; the cast
      // fails if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spread_close;
      ImageView spreadClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spreadClose == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.top;
      RelativeLayout top = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new PopwindowSpreadCodeLoadingBinding((RelativeLayout) rootView, btBackground,
          btToRecord, ivLoading, line, contentLayout, save, spreadClose, tip, title, top);
    }
    // getResourceName gives the full package:type/entry form, so a missing bt_background shows up
    // in the message ending in id/bt_background.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, so callers that catch other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
