/*
 * Declares the view fields and two bindable variables for an item inflated from
 * adapter_grade_analyse_item, together with static factories for it. The variables
 * mKnowledgeAnalyse and mClick are public and read back through getKnowledgeAnalyse and getClick.
 * Their setters are abstract, so the concrete binding decides what setting one does. Inflate
 * overloads go through ViewDataBinding.inflateInternal with the layout id, and bind overloads
 * attach to an existing view; the short forms pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.smartscool.k12_student.R;

public abstract class GradeAnalyseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView knowledge;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView scoreRate;

  @NonNull
  public final TextView state;

  /**
   * Written by the subclass's setKnowledgeAnalyse; the getter returns it as stored, and it is null
   * until set.
   */
  @Bindable
  public KnowledeAnalyse mKnowledgeAnalyse;

  /**
   * Holds the listener given to setClick; null until set.
   */
  @Bindable
  public View.OnClickListener mClick;

  public GradeAnalyseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout root, TextView knowledge, TextView questionCount,
      TextView scoreRate, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.root = root;
    this.knowledge = knowledge;
    this.questionCount = questionCount;
    this.scoreRate = scoreRate;
    this.state = state;
  }

  /**
   * In the concrete binding, setVariable routes its matching id to this method, so both ways of
   * setting the item end here.
   */
  public abstract void setKnowledgeAnalyse(@Nullable KnowledeAnalyse knowledgeAnalyse);

  @Nullable
  public KnowledeAnalyse getKnowledgeAnalyse() {
    return mKnowledgeAnalyse;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static GradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grade_analyse_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the root gets no layout parameters from a
    // parent and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_grade_analyse_item, null, false, component);
  }

  public static GradeAnalyseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeAnalyseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GradeAnalyseItemBinding)bind(component, view, R.layout.adapter_grade_analyse_item);
  }
}
