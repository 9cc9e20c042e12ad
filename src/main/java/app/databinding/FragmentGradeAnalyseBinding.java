/*
 * Binds fragment_grade_analyse_layout to six typed fields: a CustomBarView, three TextViews, a
 * RecyclerView and a RelativeLayout. The inflate overloads and the bind overloads all route to
 * ViewDataBinding with that layout id. The concrete subclass sets the final fields once through
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentGradeAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final CustomBarView titleBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RecyclerView gradeRecycler;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Stores each located view in a final field after ViewDataBinding has recorded the component,
   * root and local field count. The three TextView parameters are interchangeable by type, so
   * their order must match what the subclass passes.
   */
  public FragmentGradeAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBarView titleBar, TextView firstText, TextView secondText, TextView thirdText,
      RecyclerView gradeRecycler, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.gradeRecycler = gradeRecycler;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FragmentGradeAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component to the overload that inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGradeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where inflation with a parent happens; the parent contributes layout params
    // and receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentGradeAnalyseBinding>inflateInternal(inflater, R.layout.fragment_grade_analyse_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGradeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeAnalyseBinding>inflateInternal(inflater, R.layout.fragment_grade_analyse_layout, null, false, component);
  }

  public static FragmentGradeAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradeAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding's bind returns for this layout id, so the view has to be a
    // root of fragment_grade_analyse_layout.
    return (FragmentGradeAnalyseBinding)bind(component, view, R.layout.fragment_grade_analyse_layout);
  }
}
