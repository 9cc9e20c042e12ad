/*
 * Holds the views of one error exam question item, including a WebView, a SimpleRateView and two
 * InterceptLinearLayout containers, as typed final fields. Callers get a binding either by
 * inflating adapter_error_exam_question_item or by wrapping a view already inflated from it. Each
 * inflate path reaches one of two inflateInternal calls. The bind path casts what
 * ViewDataBinding.bind returns. The overloads that take no component pass DataBindingUtil's
 * default component. A concrete subclass supplies all seventeen views through the constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.widget.SimpleRateView;

public abstract class ErrorExamQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final InterceptLinearLayout analysisLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final InterceptLinearLayout explainLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final SimpleRateView rateView;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final WebView webView;

  /**
   * A subclass must pass the seventeen views in exactly this parameter order; analysisLayout and
   * explainLayout must be InterceptLinearLayout instances, and the other containers plain
   * LinearLayouts. _localFieldCount goes to the base class as the number of observable fields it
   * tracks.
   */
  public ErrorExamQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView leftIcon, ImageView rightIcon,
      ImageView closeIcon, LinearLayout contentLayout, InterceptLinearLayout analysisLayout,
      LinearLayout answerLayout, LinearLayout scoreLayout, LinearLayout rateLayout,
      InterceptLinearLayout explainLayout, LinearLayout resultLayout, TextView scoreText,
      SimpleRateView rateView, TextView rateLabel, ScrollView scrollView, TextView explainText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.analysisLayout = analysisLayout;
    this.answerLayout = answerLayout;
    this.scoreLayout = scoreLayout;
    this.rateLayout = rateLayout;
    this.explainLayout = explainLayout;
    this.resultLayout = resultLayout;
    this.scoreText = scoreText;
    this.rateView = rateView;
    this.rateLabel = rateLabel;
    this.scrollView = scrollView;
    this.explainText = explainText;
    this.webView = webView;
  }

  @NonNull
  public static ErrorExamQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With a non-null root and attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorExamQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_error_exam_question_item and builds its binding in one step; with
    // attachToRoot false, as usual for list items, the caller or the list adds the returned root
    // itself.
    return ViewDataBinding.<ErrorExamQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_error_exam_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorExamQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the view is inflated with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorExamQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ErrorExamQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_error_exam_question_item, null, false, component);
  }

  public static ErrorExamQuestionItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorExamQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from.
    return (ErrorExamQuestionItemBinding)bind(component, view, R.layout.adapter_error_exam_question_item);
  }
}
