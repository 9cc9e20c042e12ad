/*
 * Exposes the RecyclerView and CustomViewPager of fragment_ai_error_book_layout as public fields,
 * and also passes both views to the app.databinding.AiErrorBookFragmentBinding constructor. Each
 * inflate or bind overload without a component argument supplies DataBindingUtil's default
 * component and calls the overload that takes one. Those overloads resolve the binding through
 * ViewDataBinding with this layout id and cast the result to this class.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.widget.CustomViewPager;
import com.zaltano.smartscool.k12_student.R;

public abstract class FragmentAiErrorBookLayoutBinding extends app.databinding.AiErrorBookFragmentBinding {
  public final RecyclerView rvQuestionsList;
  public final CustomViewPager vpContent;
  protected FragmentAiErrorBookLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuestionsList,
      CustomViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount, rvQuestionsList, vpContent);
    this.rvQuestionsList = rvQuestionsList;
    this.vpContent = vpContent;
  }
  public static FragmentAiErrorBookLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAiErrorBookLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached, and the caller places
    // the returned root view where it is needed.
    return (FragmentAiErrorBookLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_error_book_layout, null, false, bindingComponent);
  }
  public static FragmentAiErrorBookLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAiErrorBookLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return (FragmentAiErrorBookLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_error_book_layout, root, attachToRoot, bindingComponent);
  }
  public static FragmentAiErrorBookLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAiErrorBookLayoutBinding bind(View view,
      Object bindingComponent) {
    // Wraps an already inflated view, and the cast expects that view to come from this same
    // layout.
    return (FragmentAiErrorBookLayoutBinding)bind(bindingComponent, view, R.layout.fragment_ai_error_book_layout);
  }
}
