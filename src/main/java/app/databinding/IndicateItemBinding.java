/*
 * Holds the LinearLayout root of adapter_indicate_item and its single TextView with id tv, using
 * plain ViewBinding. inflate creates the view without attaching it, adds it to the parent itself
 * when asked, and then passes the root to bind. bind looks the TextView up and throws a
 * NullPointerException naming the id if it is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndicateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private IndicateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself rather than the parent, and
    // bind needs that view.
    View root = inflater.inflate(R.layout.adapter_indicate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicateItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after the labelled break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new IndicateItemBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
