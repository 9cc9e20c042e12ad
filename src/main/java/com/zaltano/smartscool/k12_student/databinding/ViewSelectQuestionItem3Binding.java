/*
 * Holds typed references to the views of the view_select_question_item3 layout, together with one
 * bindable Question, and offers static factories that inflate the layout or attach to a view
 * already inflated from it. The abstract class stores the views given to its constructor and
 * returns the question through getQuestion. Storing the question is left to
 * ViewSelectQuestionItem3BindingImpl via the abstract setQuestion. Every inflate and bind overload
 * resolves to ViewDataBinding with the same layout id and fills in the default binding component
 * when none is passed.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.InterceptLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.widget.SimpleRateView;

public abstract class ViewSelectQuestionItem3Binding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once by the constructor from an entry of the
   * subclass's binding array.
   */
  @NonNull
  public final ImageView chioceState;

  @NonNull
  public final TextView emendState;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final InterceptLinearLayout llChildQuestionTitle;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llMainPaper;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final InterceptLinearLayout llQuestionTitle;

  @NonNull
  public final TextView paperCount;

  @NonNull
  public final SimpleRateView rateView;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final WebView wvQuestionTitle;

  /**
   * Written by the subclass's setQuestion and returned unchanged by getQuestion; it stays null
   * until a question is assigned.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * Views arrive by position from the subclass, which casts bindings[5] for chioceState,
   * bindings[14] for emendState, and so on. This parameter order must stay aligned with that call.
   */
  protected ViewSelectQuestionItem3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chioceState, TextView emendState, LinearLayout llButton,
      InterceptLinearLayout llChildQuestionTitle, LinearLayout llChoice, LinearLayout llMainPaper,
      LinearLayout llQuestionContainer, InterceptLinearLayout llQuestionTitle, TextView paperCount,
      SimpleRateView rateView, ScrollView scrollViewMain, TextView tvQuestionType,
      TextView tvReplace, WebView wvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chioceState = chioceState;
    this.emendState = emendState;
    this.llButton = llButton;
    this.llChildQuestionTitle = llChildQuestionTitle;
    this.llChoice = llChoice;
    this.llMainPaper = llMainPaper;
    this.llQuestionContainer = llQuestionContainer;
    this.llQuestionTitle = llQuestionTitle;
    this.paperCount = paperCount;
    this.rateView = rateView;
    this.scrollViewMain = scrollViewMain;
    this.tvQuestionType = tvQuestionType;
    this.tvReplace = tvReplace;
    this.wvQuestionTitle = wvQuestionTitle;
  }

  /**
   * Left abstract so the subclass decides what assignment does. setVariable routes its one
   * accepted variable id here.
   */
  public abstract void setQuestion(@Nullable Question Question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ViewSelectQuestionItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectQuestionItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_select_question_item3 through ViewDataBinding and returns the binding
    // built for that layout.
    return ViewDataBinding.<ViewSelectQuestionItem3Binding>inflateInternal(inflater, R.layout.view_select_question_item3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectQuestionItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectQuestionItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ViewSelectQuestionItem3Binding>inflateInternal(inflater, R.layout.view_select_question_item3, null, false, component);
  }

  public static ViewSelectQuestionItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectQuestionItem3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from view_select_question_item3
    // and casts it to this type.
    return (ViewSelectQuestionItem3Binding)bind(component, view, R.layout.view_select_question_item3);
  }
}
