/*
 * Wraps a popup layout whose root is a LinearLayout, looking up ten required child views by id and
 * exposing them as public final fields. inflate inflates the layout detached and, if asked, adds
 * it to the parent itself before calling bind. bind checks each view in a fixed order inside a
 * labeled block: the first null breaks out, and the code after the block turns the last id tried
 * into a resource name for a NullPointerException. Only when all ten are found is the binding
 * built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_student.R;

public final class ClassRecordSelectedBinding implements ViewBinding {
  /**
   * The same root object is also stored as contentLayout, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView initTimeText;

  @NonNull
  public final LinearLayout classLayout;

  @NonNull
  public final LinearLayout proRideLayout;

  @NonNull
  public final LinearLayout semesterLayout;

  @NonNull
  public final RecyclerView semesterList;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final LinearLayout contentLayout;

  private ClassRecordSelectedBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView initTimeText, @NonNull LinearLayout classLayout,
      @NonNull LinearLayout proRideLayout, @NonNull LinearLayout semesterLayout,
      @NonNull RecyclerView semesterList, @NonNull RecyclerView subjectList,
      @NonNull TextView endTimeText, @NonNull TextView okText, @NonNull TextView secondText,
      @NonNull TextView startTimeText, @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.initTimeText = initTimeText;
    this.classLayout = classLayout;
    this.proRideLayout = proRideLayout;
    this.semesterLayout = semesterLayout;
    this.semesterList = semesterList;
    this.subjectList = subjectList;
    this.endTimeText = endTimeText;
    this.okText = okText;
    this.secondText = secondText;
    this.startTimeText = startTimeText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is also contentLayout.
    return rootLayout;
  }

  @NonNull
  public static ClassRecordSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRecordSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching is then done by hand, so a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.popwindow_class_reecord_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRecordSelectedBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one in this list, starting with initTime.
      id = R.id.initTime;
      TextView initTimeText = ViewBindings.findChildViewById(rootView, id);
      if (initTimeText == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.ll_proride;
      LinearLayout proRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (proRideLayout == null) {
        break missingId;
      }

      id = R.id.ll_semester;
      LinearLayout semesterLayout = ViewBindings.findChildViewById(rootView, id);
      if (semesterLayout == null) {
        break missingId;
      }

      id = R.id.semester;
      RecyclerView semesterList = ViewBindings.findChildViewById(rootView, id);
      if (semesterList == null) {
        break missingId;
      }

      id = R.id.subject;
      RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      // This id is read from a different package's resource class than the rest, so the view in
      // the layout must carry that exact id.
      id = com.zaltano.acc369common.R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // No lookup is needed: the root itself is cast, and a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ClassRecordSelectedBinding((LinearLayout) rootView, initTimeText, classLayout,
          proRideLayout, semesterLayout, semesterList, subjectList, endTimeText, okText,
          secondText, startTimeText, contentLayout);
    }
    // Reached only through a break, with id still holding the view that came back null; for
    // example, if ll_semester is missing, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
