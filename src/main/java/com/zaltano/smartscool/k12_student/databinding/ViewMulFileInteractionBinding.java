/*
 * Holds typed references to the views of the view_mul_file_interaction layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * class is abstract: its constructor only stores the views it is handed, while the concrete
 * ViewMulFileInteractionBindingImpl finds those views and does the binding work. Every inflate and
 * bind overload leads into ViewDataBinding with the same layout id, and the overloads without a
 * component argument fill in DataBindingUtil's default component. Callers reach the views through
 * the public final fields once a factory returns.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.view.MP3RecordView;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_student.R;

public abstract class ViewMulFileInteractionBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null. The constructor sets each one exactly once
   * from a view the subclass found in the inflated layout, so the fields can be read as soon as an
   * inflate or bind call returns.
   */
  @NonNull
  public final FrameLayout bottemSheetLayout;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final DragLinearLayout dragLl;

  @NonNull
  public final EditText etInputAnswer;

  @NonNull
  public final TextView etRemarks;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivDeleteRecord;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llCorrectInfo;

  @NonNull
  public final LinearLayout llEmptyAnswer;

  @NonNull
  public final LinearLayout llFileContainer;

  @NonNull
  public final LinearLayout llIndicatate;

  @NonNull
  public final LinearLayout llMyAnswer;

  /**
   * Filled from slot 0 of the subclass's binding array. It is one of the two views located by
   * binding tag rather than through the id table.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final RecyclerView rvTeaFileList;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final TextView tvCorrectState;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFinishState;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvPizhu;

  /**
   * The only view whose state the subclass changes: on each binding pass that sees the dirty bit,
   * it gets a right-hand drawable.
   */
  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View viewPull;

  @NonNull
  public final MP3RecordView viewRecord;

  @NonNull
  public final View viewUploadImage;

  @NonNull
  public final View viewUploadRecord;

  @NonNull
  public final View viewUploadVideo;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Views arrive by position, so this parameter order must match the order the subclass passes
   * them in, casting each entry of its binding array. For example, R.id.btn_answer maps to slot
   * 40, and bindings[40] is the second argument, btnAnswer. Swapping two arguments of the same
   * type would still compile and would bind the wrong view.
   */
  protected ViewMulFileInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottemSheetLayout, Button btnAnswer, DragLinearLayout dragLl,
      EditText etInputAnswer, TextView etRemarks, FrameLayout flRecord, FrameLayout flVideo,
      HorizontalScrollView hsv, ImageView ivDeleteRecord, ImageView ivDeleteVideo,
      ImageView ivPlayRecord, ImageView ivPlayVideo, LinearLayout llCorrectInfo,
      LinearLayout llEmptyAnswer, LinearLayout llFileContainer, LinearLayout llIndicatate,
      LinearLayout llMyAnswer, LinearLayout llRoot, LinearLayout llTop, LinearLayout llUpload,
      ProgressBar progressBar, RecyclerView rvPhotoList, RecyclerView rvTeaFileList,
      TextView tvAnnotation, TextView tvCorrectState, TextView tvEndTime, TextView tvFinishState,
      TextView tvJobName, TextView tvPizhu, TextView tvRemarks, TextView tvScore,
      TextView tvStartTime, TextView tvState, TextView tvSubject, TextView tvTeacherName,
      View viewPull, MP3RecordView viewRecord, View viewUploadImage, View viewUploadRecord,
      View viewUploadVideo, NoScrollViewPager vpContent) {
    // Passes the number of observable local fields to ViewDataBinding. The subclass sends 0, so no
    // field-change listeners are registered for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottemSheetLayout = bottemSheetLayout;
    this.btnAnswer = btnAnswer;
    this.dragLl = dragLl;
    this.etInputAnswer = etInputAnswer;
    this.etRemarks = etRemarks;
    this.flRecord = flRecord;
    this.flVideo = flVideo;
    this.hsv = hsv;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivPlayRecord = ivPlayRecord;
    this.ivPlayVideo = ivPlayVideo;
    this.llCorrectInfo = llCorrectInfo;
    this.llEmptyAnswer = llEmptyAnswer;
    this.llFileContainer = llFileContainer;
    this.llIndicatate = llIndicatate;
    this.llMyAnswer = llMyAnswer;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.llUpload = llUpload;
    this.progressBar = progressBar;
    this.rvPhotoList = rvPhotoList;
    this.rvTeaFileList = rvTeaFileList;
    this.tvAnnotation = tvAnnotation;
    this.tvCorrectState = tvCorrectState;
    this.tvEndTime = tvEndTime;
    this.tvFinishState = tvFinishState;
    this.tvJobName = tvJobName;
    this.tvPizhu = tvPizhu;
    this.tvRemarks = tvRemarks;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.viewPull = viewPull;
    this.viewRecord = viewRecord;
    this.viewUploadImage = viewUploadImage;
    this.viewUploadRecord = viewUploadRecord;
    this.viewUploadVideo = viewUploadVideo;
    this.vpContent = vpContent;
  }

  /**
   * Supplies the process-wide default binding component. When attachToRoot is true the new layout
   * is added to root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static ViewMulFileInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMulFileInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_mul_file_interaction through ViewDataBinding, which builds the
    // matching binding subclass. The overloads that take a parent end here.
    return ViewDataBinding.<ViewMulFileInteractionBinding>inflateInternal(inflater, R.layout.view_mul_file_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMulFileInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMulFileInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a container are not
    // applied to the root view.
    return ViewDataBinding.<ViewMulFileInteractionBinding>inflateInternal(inflater, R.layout.view_mul_file_interaction, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ViewMulFileInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMulFileInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for the view keyed by this layout id.
    // The cast expects the view to come from view_mul_file_interaction.
    return (ViewMulFileInteractionBinding)bind(component, view, R.layout.view_mul_file_interaction);
  }
}
