/*
 * Gives typed access to sixteen views of activity_subject_errorbook_layout, ranging from plain
 * TextViews and LinearLayouts to the custom MovableLinearLayout and TabLinearLayout. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding's bind, both with this layout id. A concrete subclass fills the final fields
 * through the constructor, so callers read views directly instead of searching by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.MovableLinearLayout;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class ActivitySubjectErrorbookBinding extends ViewDataBinding {
  @NonNull
  public final MovableLinearLayout movableLayout;

  @NonNull
  public final TextView changeRateText;

  @NonNull
  public final TextView extraExportText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout exportLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView originalExportText;

  @NonNull
  public final FrameLayout tabContentFrame;

  @NonNull
  public final TabLinearLayout tabLayout;

  @NonNull
  public final TextView menuTitleText;

  @NonNull
  public final TextView sumText;

  /**
   * The parameter order follows the field order, not the order of views in the layout.
   * SubjectErrorbookBindingImpl passes views by slot index in exactly this order, so reordering
   * parameters here means reordering its casts as well.
   */
  public ActivitySubjectErrorbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MovableLinearLayout movableLayout, TextView changeRateText, TextView extraExportText,
      HorizontalScrollView horizontalScrollView, ImageView leftIcon, View dividerLine,
      LinearLayout bottomButtonLayout, LinearLayout exportLayout, LinearLayout helpLayout,
      LinearLayout recordLayout, RelativeLayout topLayout, TextView originalExportText,
      FrameLayout tabContentFrame, TabLinearLayout tabLayout, TextView menuTitleText,
      TextView sumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movableLayout = movableLayout;
    this.changeRateText = changeRateText;
    this.extraExportText = extraExportText;
    this.horizontalScrollView = horizontalScrollView;
    this.leftIcon = leftIcon;
    this.dividerLine = dividerLine;
    this.bottomButtonLayout = bottomButtonLayout;
    this.exportLayout = exportLayout;
    this.helpLayout = helpLayout;
    this.recordLayout = recordLayout;
    this.topLayout = topLayout;
    this.originalExportText = originalExportText;
    this.tabContentFrame = tabContentFrame;
    this.tabLayout = tabLayout;
    this.menuTitleText = menuTitleText;
    this.sumText = sumText;
  }

  @NonNull
  public static ActivitySubjectErrorbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies DataBindingUtil's default component and delegates to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubjectErrorbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The parent supplies layout params, and the inflated
    // view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectErrorbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectErrorbookBinding>inflateInternal(inflater, R.layout.activity_subject_errorbook_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectErrorbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so any layout params declared on the layout's
    // root element are ignored until the view is added to a parent.
    return ViewDataBinding.<ActivitySubjectErrorbookBinding>inflateInternal(inflater, R.layout.activity_subject_errorbook_layout, null, false, component);
  }

  public static ActivitySubjectErrorbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectErrorbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it, so the view must come from
    // activity_subject_errorbook_layout.
    return (ActivitySubjectErrorbookBinding)bind(component, view, R.layout.activity_subject_errorbook_layout);
  }
}
