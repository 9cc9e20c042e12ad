/*
 * Holds typed references to the two views of fragment_ai_error_book_layout and offers the static
 * ways to create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload casts the binding the
 * library builds for an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.CustomViewPager;
import com.zaltano.smartscool.k12_student.R;

/**
 * @explain Ai错题本
 */
public abstract class AiErrorBookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Subclasses pass in the views they looked up; the fields are final, so the references stay
   * fixed for the life of the binding.
   */
  public AiErrorBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AiErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_error_book_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AiErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_error_book_layout, null, false, component);
  }

  public static AiErrorBookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiErrorBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds by this layout id, so the view must come from
    // fragment_ai_error_book_layout for the cast to hold.
    return (AiErrorBookFragmentBinding)bind(component, view, R.layout.fragment_ai_error_book_layout);
  }
}
