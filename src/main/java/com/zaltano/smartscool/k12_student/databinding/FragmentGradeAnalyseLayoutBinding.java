/*
 * Exposes six views of fragment_grade_analyse_layout as public fields: a CustomBarView, three
 * TextViews, a RecyclerView and a RelativeLayout. The same six are forwarded to the
 * app.databinding.FragmentGradeAnalyseBinding constructor. The static inflate and bind overloads
 * either take a binding component or fill in DataBindingUtil's default one. They then build the
 * binding through ViewDataBinding with this layout id and cast it to this class.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentGradeAnalyseLayoutBinding extends app.databinding.FragmentGradeAnalyseBinding {
  public final CustomBarView barView;
  public final TextView no1;
  public final TextView no2;
  public final TextView no3;
  public final RecyclerView recycler;
  public final RelativeLayout rlTop;
  protected FragmentGradeAnalyseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBarView barView, TextView no1,
      TextView no2, TextView no3, RecyclerView recycler,
      RelativeLayout rlTop) {
    // The constructor and the super call take the views in field-name order, not layout order, and
    // a subclass passing views must match that order exactly.
    super(_bindingComponent, _root, _localFieldCount, barView, no1, no2, no3, recycler, rlTop);
    this.barView = barView;
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.recycler = recycler;
    this.rlTop = rlTop;
  }
  public static FragmentGradeAnalyseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGradeAnalyseLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attachment, so the returned binding's root stands alone.
    return (FragmentGradeAnalyseLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grade_analyse_layout, null, false, bindingComponent);
  }
  public static FragmentGradeAnalyseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGradeAnalyseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (FragmentGradeAnalyseLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grade_analyse_layout, root, attachToRoot, bindingComponent);
  }
  public static FragmentGradeAnalyseLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGradeAnalyseLayoutBinding bind(View view,
      Object bindingComponent) {
    // Binds a view that was inflated earlier, and the cast assumes the view came from this layout.
    return (FragmentGradeAnalyseLayoutBinding)bind(bindingComponent, view, R.layout.fragment_grade_analyse_layout);
  }
}
