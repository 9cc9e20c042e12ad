/*
 * Abstract data-binding base for the adapter_error_knowledge_question_item layout, exposing
 * fifteen views of a question item and one bindable Question variable. The views cover the title
 * and icons plus the options, answer, analysis, score and tip sections. A subclass supplies the
 * views through the constructor and implements setQuestion, while getQuestion just returns the
 * field. The static bindView and inflateView factories either attach to an already inflated view
 * or inflate the layout. Their non-deprecated forms fill in DataBindingUtil's default component
 * before forwarding to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.widget.SimpleRateView;

/**
 * Data binding for the adapter_error_knowledge_question_item layout, bound to a {@link Question}.
 */
public abstract class ErrorKnowledgeQuestionItemBinding extends ViewDataBinding {
  @Bindable
  public Question question;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView correctIcon;

  @NonNull
  public final ImageView wrongIcon;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final InterceptLinearLayout answerLayout;

  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final InterceptLinearLayout interceptLayout;

  @NonNull
  public final SimpleRateView rateView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final WebView analysisWeb;

  public ErrorKnowledgeQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView typeIcon, ImageView correctIcon,
      ImageView wrongIcon, LinearLayout optionsLayout, InterceptLinearLayout answerLayout,
      LinearLayout analysisLayout, LinearLayout scoreLayout, LinearLayout tipLayout,
      InterceptLinearLayout interceptLayout, SimpleRateView rateView, TextView scoreText,
      ScrollView scrollView, TextView analysisText, WebView analysisWeb) {
    // Only _localFieldCount goes to the base class; the fifteen views are stored as given, so a
    // subclass must pass them in this declared order, and several share a type, so a swapped pair
    // would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.typeIcon = typeIcon;
    this.correctIcon = correctIcon;
    this.wrongIcon = wrongIcon;
    this.optionsLayout = optionsLayout;
    this.answerLayout = answerLayout;
    this.analysisLayout = analysisLayout;
    this.scoreLayout = scoreLayout;
    this.tipLayout = tipLayout;
    this.interceptLayout = interceptLayout;
    this.rateView = rateView;
    this.scoreText = scoreText;
    this.scrollView = scrollView;
    this.analysisText = analysisText;
    this.analysisWeb = analysisWeb;
  }

  /**
   * Abstract: the concrete binding decides how a new Question, possibly null, reaches the views.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return question;
  }

  public static ErrorKnowledgeQuestionItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorKnowledgeQuestionItemBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts to this type, so the view must have been inflated from
    // adapter_error_knowledge_question_item.
    return (ErrorKnowledgeQuestionItemBinding)bind(bindingComponent, view, R.layout.adapter_error_knowledge_question_item);
  }

  @NonNull
  public static ErrorKnowledgeQuestionItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorKnowledgeQuestionItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves to the four-argument deprecated overload; with attachToParent false the parent only
    // supplies layout parameters for the root.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorKnowledgeQuestionItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ErrorKnowledgeQuestionItemBinding)inflateInternal(inflater, R.layout.adapter_error_knowledge_question_item, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ErrorKnowledgeQuestionItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is unattached and gets no layout
    // parameters from a container.
    return (ErrorKnowledgeQuestionItemBinding)inflateInternal(inflater, R.layout.adapter_error_knowledge_question_item, null, false, bindingComponent);
  }
}
