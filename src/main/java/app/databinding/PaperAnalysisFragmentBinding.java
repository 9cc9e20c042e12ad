/*
 * Gives typed access to the three icons, the three FormListView lists, and the name, score, time
 * and summary text views of fragment_paper_anilysis_layout. It also offers the static factories
 * that create or attach such a binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload casts the binding
 * built for an existing view; the forms without a component use
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so callers set view
 * content through these fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.FormListView;
import com.zaltano.smartscool.k12_student.R;

/**
 * @explain 试卷分析
 */
public abstract class PaperAnalysisFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FormListView firstList;

  @NonNull
  public final FormListView secondList;

  @NonNull
  public final FormListView thirdList;

  @NonNull
  public final TextView summaryText;

  /**
   * Parameters are assigned by position, so a subclass must pass views in exactly this sequence:
   * three icons, three texts, three lists, then the summary.
   */
  public PaperAnalysisFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      TextView nameText, TextView scoreText, TextView timeText, FormListView firstList,
      FormListView secondList, FormListView thirdList, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.summaryText = summaryText;
  }

  @NonNull
  public static PaperAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. The layout id appears in that overload, in the
    // two-argument inflate and in the two-argument bind, and all three must agree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paper_anilysis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaperAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paper_anilysis_layout, null, false, component);
  }

  public static PaperAnalysisFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperAnalysisFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_paper_anilysis_layout for the cast to this
    // type to hold.
    return (PaperAnalysisFragmentBinding)bind(component, view, R.layout.fragment_paper_anilysis_layout);
  }
}
