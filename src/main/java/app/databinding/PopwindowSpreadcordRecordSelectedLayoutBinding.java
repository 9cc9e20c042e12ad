/*
 * Provides a view binding for the popwindow_spreadcord_record_selected_layout layout: two
 * LinearLayouts, two RecyclerViews, a TextView and the root LinearLayout, which is exposed both
 * through getRoot and as rootContainer. inflate always inflates detached, attaches by hand when
 * asked, then hands the root to bind. bind looks up each required child by id in a fixed order. It
 * either builds the binding or throws NullPointerException naming the first id it could not find.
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

public final class PopwindowSpreadcordRecordSelectedLayoutBinding implements ViewBinding {
  /**
   * The same object as rootContainer, kept private and returned by getRoot for the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llProride;

  @NonNull
  public final RecyclerView subject;

  @NonNull
  public final RecyclerView timeType;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final LinearLayout rootContainer;

  private PopwindowSpreadcordRecordSelectedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llProride,
      @NonNull RecyclerView subject, @NonNull RecyclerView timeType, @NonNull TextView tvSecond,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.llClass = llClass;
    this.llProride = llProride;
    this.subject = subject;
    this.timeType = timeType;
    this.tvSecond = tvSecond;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSpreadcordRecordSelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSpreadcordRecordSelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root rather than parent,
    // and the addView below does the attaching. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_spreadcord_record_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or not, go through the same id checks in bind.
    return bind(root);
  }

  @NonNull
  public static PopwindowSpreadcordRecordSelectedLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // In this labeled block, each failed lookup breaks out to the throw below, with id already set
    // to the view being looked for. Example: if ll_class and ll_proride are found but subject is
    // not, id is R.id.subject and the message names subject.
    missingId: {
      id = R.id.ll_class;
      LinearLayout llClass = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_class);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_proride;
      LinearLayout llProride = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_proride);
      if (llProride == null) {
        break missingId;
      }

      id = R.id.subject;
      RecyclerView subject = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.subject);
      if (subject == null) {
        break missingId;
      }

      id = R.id.timeType;
      RecyclerView timeType = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.timeType);
      if (timeType == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      // The root itself is the container. This cast, and the one in the constructor call, throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new PopwindowSpreadcordRecordSelectedLayoutBinding((LinearLayout) rootView, llClass,
          llProride, subject, timeType, tvSecond, rootContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
