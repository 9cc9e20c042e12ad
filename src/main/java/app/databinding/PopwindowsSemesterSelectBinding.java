/*
 * Plain view binding for popwindows_semester_select_layout, with no observers or rebind cycle.
 * inflate hands the inflated root to bind, which looks up the single required child by id and
 * wraps it together with the root. The root itself serves as both rootLayout and contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_student.R;

public final class PopwindowsSemesterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  private PopwindowsSemesterSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopwindowsSemesterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowsSemesterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent supplies only layout params; attaching is
    // then done explicitly with addView when requested.
    View root = inflater.inflate(R.layout.popwindows_semester_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowsSemesterSelectBinding bind(@NonNull View rootView) {
    // A missing required child view falls through to the error naming its resource id.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // contentLayout is the root view cast again rather than a child lookup, so it and rootLayout
      // refer to the same view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new PopwindowsSemesterSelectBinding((LinearLayout) rootView, recyclerView,
          contentLayout);
    }
    // Reached only through the break. The resource name of the id that failed, here R.id.recycler,
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
