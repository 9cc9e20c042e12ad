/*
 * Binds activity_set_question_score_layout and exposes a LinearLayout, a Button, a
 * MultipleStatusRecycleRecylerview, a TextView and a SmartRefreshLayout as final fields. The
 * inflate overloads delegate to ViewDataBinding.inflateInternal and the bind overloads delegate to
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil.getDefaultComponent() fills
 * it in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;
import androidx.databinding.DataBindingUtil;

public abstract class SetQuestionScoreBinding extends ViewDataBinding {
  /**
   * Holds the LinearLayout constructor argument. ViewDataBinding's getRoot() returns the _root
   * view instead, and the two are the same object only if the caller passes the same view for
   * both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final TextView totalScoreText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public SetQuestionScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, Button submitButton, MultipleStatusRecycleRecylerview recyclerView,
      TextView totalScoreText, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.totalScoreText = totalScoreText;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SetQuestionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parameter named root here is the inflation parent, not the root field.
   */
  @NonNull
  public static SetQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, yet every inflate overload that takes a parent reaches inflateInternal
    // through this one.
    return ViewDataBinding.<SetQuestionScoreBinding>inflateInternal(inflater, R.layout.activity_set_question_score_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetQuestionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetQuestionScoreBinding>inflateInternal(inflater, R.layout.activity_set_question_score_layout, null, false, component);
  }

  public static SetQuestionScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetQuestionScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind to this type for this layout.
    return (SetQuestionScoreBinding)bind(component, view, R.layout.activity_set_question_score_layout);
  }
}
