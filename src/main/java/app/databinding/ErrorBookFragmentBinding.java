/*
 * Binds the fragment_excercise_errorbook_layout resource and exposes its
 * MultipleStatusRecycleRecylerview, SmartRefreshLayout and a TextView as final fields. Inflation
 * goes through ViewDataBinding.inflateInternal, and binding an already inflated view goes through
 * ViewDataBinding.bind; both use that same layout id. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;
import androidx.databinding.DataBindingUtil;

public abstract class ErrorBookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  public ErrorBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. When root is non-null and attachToRoot is false,
    // root still supplies layout parameters to the inflated view but does not receive it as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorBookFragmentBinding>inflateInternal(inflater, R.layout.fragment_excercise_errorbook_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root has no parent and takes no
    // layout parameters from one, so the caller has to add it to a hierarchy itself.
    return ViewDataBinding.<ErrorBookFragmentBinding>inflateInternal(inflater, R.layout.fragment_excercise_errorbook_layout, null, false, component);
  }

  public static ErrorBookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here to this type for the error
    // book layout.
    return (ErrorBookFragmentBinding)bind(component, view, R.layout.fragment_excercise_errorbook_layout);
  }
}
