/*
 * Binds fragment_study_report_layout and gives typed access to an AiVerticalBarView, an
 * AiLineChartView, a LinearLayout, two TextViews and a RecyclerView. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated
 * view through ViewDataBinding.bind. Each shorter overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form that takes a
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.AiVerticalBarView;
import com.widget.AiLineChartView;
import com.zaltano.smartscool.k12_student.R;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract. The view fields are assigned once in the constructor and are shared by whichever
 * subclass performs the bindings.
 */
public abstract class StudyReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AiVerticalBarView barChart;

  @NonNull
  public final AiLineChartView lineChart;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView summaryText;

  public StudyReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiVerticalBarView barChart, AiLineChartView lineChart, LinearLayout container,
      TextView titleText, RecyclerView reportList, TextView summaryText) {
    // ViewDataBinding records the root and the component first; only after that are the six view
    // references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.container = container;
    this.titleText = titleText;
    this.reportList = reportList;
    this.summaryText = summaryText;
  }

  @NonNull
  public static StudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyReportFragmentBinding>inflateInternal(inflater, R.layout.fragment_study_report_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, inflateInternal returns a binding whose root is
    // not attached to anything.
    return ViewDataBinding.<StudyReportFragmentBinding>inflateInternal(inflater, R.layout.fragment_study_report_layout, null, false, component);
  }

  public static StudyReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyReportFragmentBinding)bind(component, view, R.layout.fragment_study_report_layout);
  }
}
