/*
 * Binds a layout with a LinearLayout root and three required children: a calendar list, a close
 * image and a button. inflate inflates detached and attaches by hand when asked; bind looks the
 * three children up in order and throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.CalendarListView;
import com.zaltano.smartscool.k12_student.R;

public final class ExportTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CalendarListView calendarList;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button consumeButton;

  private ExportTimeSetBinding(@NonNull LinearLayout rootLayout,
      @NonNull CalendarListView calendarList, @NonNull ImageView closeImage,
      @NonNull Button consumeButton) {
    this.rootLayout = rootLayout;
    this.calendarList = calendarList;
    this.closeImage = closeImage;
    this.consumeButton = consumeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind.
    return rootLayout;
  }

  @NonNull
  public static ExportTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflation from attaching while parent still shapes the root's layout
    // params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.export_time_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportTimeSetBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters for the error: if both time_close and time_consume are missing, only
      // time_close is reported.
      id = R.id.calendarList;
      CalendarListView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.time_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.time_consume;
      Button consumeButton = ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ExportTimeSetBinding((LinearLayout) rootView, calendarList, closeImage,
          consumeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
