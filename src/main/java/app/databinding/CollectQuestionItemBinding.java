/*
 * Abstract data binding for one list item layout that shows a Question: it holds fifteen views as
 * public final fields plus a bindable question variable. Subclasses locate the views, pass them to
 * the constructor and implement setQuestion, while getQuestion only reads the stored field. The
 * static factories inflate or bind the adapter_collect_question_item layout through the data
 * binding library, filling in the default component where none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.widget.SimpleRateView;

public abstract class CollectQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final InterceptLinearLayout interceptLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final InterceptLinearLayout interceptLayoutTwo;

  @NonNull
  public final SimpleRateView rateView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final WebView webView;

  @Bindable
  public Question question;

  /**
   * Views arrive in a fixed positional order; a subclass that swaps two same-typed arguments, such
   * as the three ImageViews, compiles but binds the wrong views.
   */
  public CollectQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      LinearLayout firstLayout, InterceptLinearLayout interceptLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout,
      InterceptLinearLayout interceptLayoutTwo, SimpleRateView rateView, TextView contentText,
      ScrollView scrollView, TextView answerText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.interceptLayout = interceptLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.interceptLayoutTwo = interceptLayoutTwo;
    this.rateView = rateView;
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.answerText = answerText;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete binding; null is accepted per the annotation.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    // Returns whatever was last stored in the field, or null before any question is set.
    return question;
  }

  @NonNull
  public static CollectQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit component; the others pass
    // DataBindingUtil.getDefaultComponent(), which may be null.
    return ViewDataBinding.<CollectQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_collect_question_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_collect_question_item, null, false, component);
  }

  public static CollectQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout for the library to return a binding of this
    // type.
    return (CollectQuestionItemBinding)bind(component, view, R.layout.adapter_collect_question_item);
  }
}
