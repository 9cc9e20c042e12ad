/*
 * Wraps the mypaper_item_option_layout view tree, whose root is a LinearLayout, and exposes its
 * delete and redo controls and its redo label. inflate creates the tree and hands it to bind,
 * which looks up the three children by id and throws a NullPointerException naming the first one
 * it cannot find. The container field is not looked up: it is the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_student.R;

public final class PaperOptionItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout redoButton;

  @NonNull
  public final TextView redoText;

  @NonNull
  public final LinearLayout container;

  private PaperOptionItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout deleteButton,
      @NonNull LinearLayout redoButton, @NonNull TextView redoText,
      @NonNull LinearLayout container) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.redoButton = redoButton;
    this.redoText = redoText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added to
    // parent here, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.mypaper_item_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperOptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      LinearLayout deleteButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.redo;
      LinearLayout redoButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView redoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (redoText == null) {
        break missingId;
      }

      // container and root refer to the same object, so changes made through either field affect
      // the same view.
      LinearLayout container = (LinearLayout) rootView;

      return new PaperOptionItemBinding((LinearLayout) rootView, deleteButton, redoButton,
          redoText, container);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
