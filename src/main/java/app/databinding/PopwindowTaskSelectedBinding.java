/*
 * Binds the popwindow_task_selected_layout resource with ViewBinding. It exposes four LinearLayout
 * groups, four RecyclerViews, two TextViews and the root LinearLayout. inflate creates the view
 * without attaching it, adds it to the parent when asked, and passes it to bind. bind looks up the
 * ten child views in a fixed order inside a labelled block and constructs the binding only once
 * every one is found. If a lookup fails, control leaves the block and a NullPointerException
 * reports the resource name of the first missing id.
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

import com.zaltano.smartscool.k12_student.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and llRoot end up as the same LinearLayout object, because bind passes the root view
 * for both.
 */
public final class PopwindowTaskSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llProride;

  @NonNull
  public final LinearLayout llSemester;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView period;

  @NonNull
  public final RecyclerView semester;

  @NonNull
  public final RecyclerView state;

  @NonNull
  public final RecyclerView subject;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final LinearLayout llRoot;

  private PopwindowTaskSelectedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llProride, @NonNull LinearLayout llSemester,
      @NonNull LinearLayout llState, @NonNull RecyclerView period, @NonNull RecyclerView semester,
      @NonNull RecyclerView state, @NonNull RecyclerView subject, @NonNull TextView tvSecond,
      @NonNull TextView tvThree, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llClass = llClass;
    this.llProride = llProride;
    this.llSemester = llSemester;
    this.llState = llState;
    this.period = period;
    this.semester = semester;
    this.state = state;
    this.subject = subject;
    this.tvSecond = tvSecond;
    this.tvThree = tvThree;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTaskSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent; because attachToParent is false,
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTaskSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.popwindow_task_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTaskSelectedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if tv_second is absent, the first eight
    // lookups succeed, id becomes R.id.tv_second, that lookup returns null, and the message
    // carries that id's resource name.
    int id;
    missingId: {
      id = R.id.ll_class;
      // ViewBindings.findChildViewById searches below rootView, so each lookup depends on the id
      // and not on how deeply the view is nested.
      LinearLayout llClass = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_class);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_proride;
      LinearLayout llProride = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_proride);
      if (llProride == null) {
        break missingId;
      }

      id = R.id.ll_semester;
      LinearLayout llSemester = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_semester);
      if (llSemester == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_state);
      if (llState == null) {
        break missingId;
      }

      id = R.id.period;
      RecyclerView period = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.period);
      if (period == null) {
        break missingId;
      }

      id = R.id.semester;
      RecyclerView semester = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.semester);
      if (semester == null) {
        break missingId;
      }

      id = R.id.state;
      RecyclerView state = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        break missingId;
      }

      id = R.id.subject;
      RecyclerView subject = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.subject);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-id error.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new PopwindowTaskSelectedBinding((LinearLayout) rootView, llClass, llProride,
          llSemester, llState, period, semester, state, subject, tvSecond, tvThree, llRoot);
    }
    // getResourceName gives a package:type/entry string, so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
