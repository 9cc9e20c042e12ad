/*
 * Exposes the views of fragment_mine_layout as public fields: a RoundImageView, two TextViews, a
 * RelativeLayout and four LinearLayouts. Unlike the grade and error-book bindings, it extends
 * ViewDataBinding directly and passes only the component, root and field count upward. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default. They then delegate to
 * the overloads that resolve this layout through ViewDataBinding and cast the result.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  public final RoundImageView ivHead;
  public final LinearLayout llHealthReport;
  public final LinearLayout llService;
  public final LinearLayout llServicePhone;
  public final LinearLayout llWrongBook;
  public final RelativeLayout rlUser;
  public final TextView tvNickname;
  public final TextView tvStudyNumber;
  protected FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, LinearLayout llHealthReport, LinearLayout llService,
      LinearLayout llServicePhone, LinearLayout llWrongBook, RelativeLayout rlUser,
      TextView tvNickname, TextView tvStudyNumber) {
    // The parent receives no views from this call, so these eight fields are this class's only
    // handles on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llHealthReport = llHealthReport;
    this.llService = llService;
    this.llServicePhone = llServicePhone;
    this.llWrongBook = llWrongBook;
    this.rlUser = rlUser;
    this.tvNickname = tvNickname;
    this.tvStudyNumber = tvStudyNumber;
  }
  public static FragmentMineLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMineLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters.
    return (FragmentMineLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, bindingComponent);
  }
  public static FragmentMineLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMineLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is true the root view is added to root. The returned binding is the same
    // either way.
    return (FragmentMineLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, bindingComponent);
  }
  public static FragmentMineLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMineLayoutBinding bind(View view,
      Object bindingComponent) {
    return (FragmentMineLayoutBinding)bind(bindingComponent, view, R.layout.fragment_mine_layout);
  }
}
