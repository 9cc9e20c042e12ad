/*
 * Wraps a LinearLayout row from error_task_item_option_layout, exposing its add and correct
 * children and the root itself as containerLayout. This class uses view binding: inflate creates
 * the view, then bind looks up each child by id and either builds the object or throws an
 * exception naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_student.R;

public final class OptionItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final LinearLayout correct;

  @NonNull
  public final LinearLayout containerLayout;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull LinearLayout correct, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.add = add;
    this.correct = correct;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; when
    // attachToParent is true the view is added here, which requires a non-null parent.
    View root = inflater.inflate(com.zaltano.smartscool.k12_student.R.layout.error_task_item_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single throw below while id still
    // holds the missing view's id; add is checked first, then correct.
    missingId: {
      id = R.id.add;
      LinearLayout add = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.correct;
      LinearLayout correct = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new OptionItemBinding((LinearLayout) rootView, add, correct, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
