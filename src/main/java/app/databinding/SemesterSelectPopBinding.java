/*
 * Binds the views of popwindow_errorbook_semester_select_layout with plain view binding rather
 * than data binding. inflate builds the view tree, and bind looks up each required child and
 * builds the instance. bind checks the four ids in a fixed order and fails on the first absent
 * one. The root itself serves as both rootView and container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_student.R;

public final class SemesterSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final RecyclerView semester;

  @NonNull
  public final LinearLayout semesterLayout;

  @NonNull
  public final ScrollView svContent;

  private SemesterSelectPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView popTitle, @NonNull RecyclerView semester,
      @NonNull LinearLayout semesterLayout, @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.container = container;
    this.popTitle = popTitle;
    this.semester = semester;
    this.semesterLayout = semesterLayout;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built from, the same object as container.
    return rootView;
  }

  @NonNull
  public static SemesterSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SemesterSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so that root stays the
    // inflated layout itself. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.popwindow_errorbook_semester_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SemesterSelectPopBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.semester;
      RecyclerView semester = ViewBindings.findChildViewById(rootView, id);
      if (semester == null) {
        break missingId;
      }

      id = R.id.semester_layout;
      LinearLayout semesterLayout = ViewBindings.findChildViewById(rootView, id);
      if (semesterLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The root doubles as the container field, so the layout's root must be a LinearLayout or
      // these casts fail with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new SemesterSelectPopBinding((LinearLayout) rootView, container, popTitle, semester,
          semesterLayout, svContent);
    }
    // Example: if sv_content is absent, id still holds R.id.sv_content here, and the exception
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
