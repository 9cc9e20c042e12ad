/*
 * Exposes the thirteen views of fragment_mine_new_layout as public fields: six TextViews, a
 * RoundImageView, an ImageView, two LinearLayouts, a RelativeLayout and two RecyclerViews. It
 * extends ViewDataBinding directly and keeps the views only in its own fields. The static inflate
 * and bind overloads either take a binding component or fill in DataBindingUtil's default. They
 * then resolve this layout through ViewDataBinding and cast the result to this class.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentMineNewLayoutBinding extends ViewDataBinding {
  public final TextView examNum;
  public final TextView examScoreRate;
  public final RoundImageView ivHead;
  public final ImageView ivTogoDetail;
  public final TextView jobNum;
  public final TextView jobScoreRate;
  public final LinearLayout llHomework;
  public final LinearLayout llService;
  public final RelativeLayout rlUser;
  public final RecyclerView serviceRecyclerView;
  public final RecyclerView toolRecyclerView;
  public final TextView tvNickname;
  public final TextView tvStudyNumber;
  /**
   * Views arrive in field-name order, which a subclass must follow. Swapping two same-typed
   * arguments, such as the two RecyclerViews, would compile but put each list in the other's
   * field.
   */
  protected FragmentMineNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView examNum, TextView examScoreRate, RoundImageView ivHead, ImageView ivTogoDetail,
      TextView jobNum, TextView jobScoreRate, LinearLayout llHomework, LinearLayout llService,
      RelativeLayout rlUser, RecyclerView serviceRecyclerView,
      RecyclerView toolRecyclerView, TextView tvNickname,
      TextView tvStudyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examNum = examNum;
    this.examScoreRate = examScoreRate;
    this.ivHead = ivHead;
    this.ivTogoDetail = ivTogoDetail;
    this.jobNum = jobNum;
    this.jobScoreRate = jobScoreRate;
    this.llHomework = llHomework;
    this.llService = llService;
    this.rlUser = rlUser;
    this.serviceRecyclerView = serviceRecyclerView;
    this.toolRecyclerView = toolRecyclerView;
    this.tvNickname = tvNickname;
    this.tvStudyNumber = tvStudyNumber;
  }
  public static FragmentMineNewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMineNewLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false.
    return (FragmentMineNewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_new_layout, null, false, bindingComponent);
  }
  public static FragmentMineNewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMineNewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With a non-null root and attachToRoot true the root view is added to root. Otherwise root
    // only supplies layout parameters when present.
    return (FragmentMineNewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_new_layout, root, attachToRoot, bindingComponent);
  }
  public static FragmentMineNewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMineNewLayoutBinding bind(View view,
      Object bindingComponent) {
    // Binds an existing view without inflating, and the cast assumes that view came from this
    // layout.
    return (FragmentMineNewLayoutBinding)bind(bindingComponent, view, R.layout.fragment_mine_new_layout);
  }
}
