/*
 * Wraps the tab_indicator layout, a LinearLayout root with an icon and two texts, using view
 * binding rather than data binding, so it has no variables or rebind cycle. bindView looks up each
 * child by id inside a labeled block and builds the binding only when all three are found.
 * inflateView inflates the layout and then delegates to bindView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_student.R;

/**
 * View binding for the tab_indicator layout.
 */
public final class TabIndicatorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final TextView messageTip;

  @NonNull
  public final TextView txtIndicator;

  private TabIndicatorBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconTab,
      @NonNull TextView messageTip, @NonNull TextView txtIndicator) {
    this.rootLayout = rootLayout;
    this.iconTab = iconTab;
    this.messageTip = messageTip;
    this.txtIndicator = txtIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabIndicatorBinding bindView(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id; the block
    // ends in a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.icon_tab;
      ImageView iconTab = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconTab == null) {
        break missingId;
      }

      id = R.id.message_tip;
      TextView messageTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageTip == null) {
        break missingId;
      }

      id = R.id.txt_indicator;
      TextView txtIndicator = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes it is the layout's root; any other view type
      // throws ClassCastException.
      return new TabIndicatorBinding((LinearLayout) rootView, iconTab, messageTip, txtIndicator);
    }
    // The local name missingId does not clash with the block label, since labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabIndicatorBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters, and attaching is
    // done by hand below; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }


}
