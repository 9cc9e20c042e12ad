/*
 * Binds the views of popwindow_hoombook_selected_layout without data binding and exposes them as
 * final fields. inflate builds the view tree and then calls bind. bind finds each required child
 * by id and fails with a named error when one is missing. The root LinearLayout is stored twice,
 * once as the private root returned by getRoot and once as the public llRoot.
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

public final class PopwindowHoombookSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSemester;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final RecyclerView semester;

  @NonNull
  public final RecyclerView subject;

  private PopwindowHoombookSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSemester,
      @NonNull LinearLayout llSubject, @NonNull RecyclerView semester,
      @NonNull RecyclerView subject) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llSemester = llSemester;
    this.llSubject = llSubject;
    this.semester = semester;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowHoombookSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With attachToParent false, the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowHoombookSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_hoombook_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowHoombookSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id and leaves the block on the first null. The code
    // after the block therefore reports the first missing view, checked in the order ll_semester,
    // ll_subject, semester, subject.
    missingId: {
      id = R.id.ll_semester;
      LinearLayout llSemester = ViewBindings.findChildViewById(rootView, id);
      if (llSemester == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.semester;
      RecyclerView semester = ViewBindings.findChildViewById(rootView, id);
      if (semester == null) {
        break missingId;
      }

      id = R.id.subject;
      RecyclerView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The root is used directly as llRoot, so the root view must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new PopwindowHoombookSelectedBinding((LinearLayout) rootView, llRoot, llSemester,
          llSubject, semester, subject);
    }
    // Reached only through a break. The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
