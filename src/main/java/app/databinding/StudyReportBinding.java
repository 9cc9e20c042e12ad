/*
 * Exposes five text views of adapter_study_report_layout (accuracy, time, score, title and count)
 * as final fields. It also offers static factories to inflate that layout or attach to an inflated
 * one. All inflate overloads reach ViewDataBinding.inflateInternal with the layout id, and the
 * bind overloads cast the binding built for a view; the short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class StudyReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Views are stored as given; the fields are final, so one binding always refers to the same five
   * views.
   */
  public StudyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracyText, TextView timeText, TextView scoreText, TextView titleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyText = accuracyText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static StudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_study_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_study_report_layout, null, false, component);
  }

  public static StudyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_study_report_layout.
    return (StudyReportBinding)bind(component, view, R.layout.adapter_study_report_layout);
  }
}
