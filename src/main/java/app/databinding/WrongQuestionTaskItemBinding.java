/*
 * Binding for the wrong_question_task_item layout that exposes twelve views, including a root
 * LinearLayout, an icon and several text views. It extends a class of the same simple name in
 * another package and passes every view to that superclass's constructor. It then stores the same
 * views again in its own final fields, so code reading a field through this type gets the
 * reference stored here. The static inflate and bind overloads resolve the layout through
 * inflateInternal or ViewDataBinding.bind and cast the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class WrongQuestionTaskItemBinding extends com.zaltano.smartscool.k12_student.databinding.WrongQuestionTaskItemBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView actionText;

  public WrongQuestionTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView icon, LinearLayout container, TextView title, TextView subject,
      TextView date, TextView questionCount, TextView score, TextView note, TextView typeName,
      TextView timeText, TextView actionText) {
    // Both this class and its superclass receive the same view references; the superclass call
    // must come first, so the fields here are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount, root, icon, container, title, subject, date, questionCount, score, note, typeName, timeText, actionText);
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subject = subject;
    this.date = date;
    this.questionCount = questionCount;
    this.score = score;
    this.note = note;
    this.typeName = typeName;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  @NonNull
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, and each ends in a call naming
    // wrong_question_task_item.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent controls whether the inflated root is added to parent; the cast assumes the
    // layout maps to this binding type.
    return (WrongQuestionTaskItemBinding)inflateInternal(inflater, R.layout.wrong_question_task_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static WrongQuestionTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return (WrongQuestionTaskItemBinding)inflateInternal(inflater, R.layout.wrong_question_task_item, null, false, component);
  }

  public static WrongQuestionTaskItemBinding bind(@NonNull View view) {
    // Takes a view already inflated from wrong_question_task_item and uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrongQuestionTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrongQuestionTaskItemBinding)ViewDataBinding.bind(component, view, R.layout.wrong_question_task_item);
  }
}
