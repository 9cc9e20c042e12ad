/*
 * Holds typed references to the views of fragment_book_overview_layout: a CircleProgress270 ring,
 * two LinearLayouts, a NestedScrollView and thirteen TextViews. An instance comes either from a
 * static inflate overload or from bind on a view that is already inflated. The short overloads add
 * the default binding component and delegate to the four-argument or component-taking versions.
 * Those end in ViewDataBinding's inflateInternal or bind, keyed on the same layout id, so every
 * path yields a binding of this type for that layout only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.CircleProgress270;
import com.zaltano.smartscool.k12_student.R;

public abstract class BookOverviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView highestText;

  @NonNull
  public final TextView lowestText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final CircleProgress270 progressRing;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView wrongText;

  /**
   * Takes the views in an order that starts with progressRing and contentLayout, not in the
   * alphabetical order of the field declarations. A caller that builds this binding must pass
   * arguments in that exact order, because the many TextView parameters would accept a misplaced
   * view without any error.
   */
  public BookOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress270 progressRing, LinearLayout contentLayout, LinearLayout summaryLayout,
      NestedScrollView scrollView, TextView percentText, TextView scoreText, TextView rankText,
      TextView totalText, TextView correctText, TextView wrongText, TextView accuracyText,
      TextView averageText, TextView highestText, TextView lowestText, TextView durationText,
      TextView dateText, TextView noteText) {
    // _localFieldCount sizes the base class's tracking of observed fields; zero means none are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressRing = progressRing;
    this.contentLayout = contentLayout;
    this.summaryLayout = summaryLayout;
    this.scrollView = scrollView;
    this.percentText = percentText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.totalText = totalText;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.accuracyText = accuracyText;
    this.averageText = averageText;
    this.highestText = highestText;
    this.lowestText = lowestText;
    this.durationText = durationText;
    this.dateText = dateText;
    this.noteText = noteText;
  }

  @NonNull
  public static BookOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call arrives here. The layout id is fixed to fragment_book_overview_layout, so
    // the generic result type matches this class.
    return ViewDataBinding.<BookOverviewBinding>inflateInternal(inflater, R.layout.fragment_book_overview_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<BookOverviewBinding>inflateInternal(inflater, R.layout.fragment_book_overview_layout, null, false, component);
  }

  public static BookOverviewBinding bind(@NonNull View view) {
    // Uses the default component, which keeps the result the same as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast holds only when the view was
    // inflated from fragment_book_overview_layout.
    return (BookOverviewBinding)bind(component, view, R.layout.fragment_book_overview_layout);
  }
}
