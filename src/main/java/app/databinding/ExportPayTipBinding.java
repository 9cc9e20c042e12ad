/*
 * Wraps the dialog_export_pay_tip_layout view tree, whose root must be a FrameLayout, and exposes
 * four of its child views as fields. Both inflate overloads end in bind, which finds each child by
 * id and either builds the binding or throws a NullPointerException naming the first id that was
 * not found. Nothing else is kept: the binding only holds view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_student.R;

public final class ExportPayTipBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button payClose;

  @NonNull
  public final TextView title;

  private ExportPayTipBinding(@NonNull FrameLayout root, @NonNull TextView companyName,
      @NonNull TextView content, @NonNull Button payClose, @NonNull TextView title) {
    this.root = root;
    this.companyName = companyName;
    this.content = content;
    this.payClose = payClose;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExportPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false, so parent only supplies layout parameters;
    // the view is added by hand afterwards, which keeps the returned binding wrapping the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_export_pay_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportPayTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched; for
    // example, a missing pay_close leaves id equal to R.id.pay_close, which the code below turns
    // into its resource name.
    missingId: {
      id = R.id.companyName;
      TextView companyName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.content;
      TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pay_close;
      Button payClose = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payClose == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_student.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ExportPayTipBinding((FrameLayout) rootView, companyName, content, payClose,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
