/*
 * Gives typed access to the views of the activity_add_discuss_layout layout and to one bindable
 * click listener, and offers static factories that inflate that layout or attach to a view tree
 * already inflated from it. Each factory without a component argument forwards to its overload
 * with DataBindingUtil's default component. Those overloads call the ViewDataBinding
 * inflateInternal or bind helper with this layout id and return the result as this type. The
 * constructor only stores the views it receives, and the subclass applies the listener through the
 * abstract setter.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.framework.view.customview.FilterEmojiEditText;
import com.zaltano.smartscool.k12_student.R;

public abstract class ActivityAddDiscussLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FilterEmojiEditText etContent;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final ImageView ivParticipant;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlJoinPeople;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvChapterSection;

  @NonNull
  public final TextView tvJoinPerson;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View viewChapterSection;

  /**
   * Bindable listener read by getClickListener; only the subclass setter writes it, so it stays
   * null until a listener is set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Each view argument lands in the final field of the same name, so the caller's argument order
   * decides which view each field holds; _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityAddDiscussLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, FilterEmojiEditText etContent,
      FrameLayout flImage, ImageView ivContentImage, ImageView ivDeleteImg, ImageView ivParticipant,
      ImageView ivUploadImage, LinearLayout llContent, RelativeLayout rlJoinPeople,
      FrameLayout rlRoot, TextView tvChapterSection,TextView tvJoinPerson, TextView tvParticipant,
      TextView tvSubjectName, TextView tvWordCount, View viewChapterSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.flImage = flImage;
    this.ivContentImage = ivContentImage;
    this.ivDeleteImg = ivDeleteImg;
    this.ivParticipant = ivParticipant;
    this.ivUploadImage = ivUploadImage;
    this.llContent = llContent;
    this.rlJoinPeople = rlJoinPeople;
    this.rlRoot = rlRoot;
    this.tvChapterSection = tvChapterSection;
    this.tvJoinPerson = tvJoinPerson;
    this.tvParticipant = tvParticipant;
    this.tvSubjectName = tvSubjectName;
    this.tvWordCount = tvWordCount;
    this.viewChapterSection = viewChapterSection;
  }

  /**
   * The subclass in this package stores the listener, marks it dirty and schedules a rebind, so
   * the listener reaches the views only on the next binding pass.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAddDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_add_discuss_layout whatever parent is given; the component, which
    // may be null, is passed through unchanged.
    return ViewDataBinding.<ActivityAddDiscussLayoutBinding>inflateInternal(inflater, R.layout.activity_add_discuss_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root unattached, with no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ActivityAddDiscussLayoutBinding>inflateInternal(inflater, R.layout.activity_add_discuss_layout, null, false, component);
  }

  public static ActivityAddDiscussLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDiscussLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_discuss_layout, the id the bind helper is
    // given to look up the binding.
    return (ActivityAddDiscussLayoutBinding)bind(component, view, R.layout.activity_add_discuss_layout);
  }
}
