/*
 * Abstract data-binding base for the fragment_workbench_layout layout, exposing a title TextView
 * and an item RecyclerView. A concrete subclass passes both views to the constructor. The static
 * bindView and inflateView factories bind an existing view or inflate the layout. The
 * non-deprecated forms add DataBindingUtil's default component and forward to the deprecated ones,
 * which call the library and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zaltano.smartscool.k12_student.R;

/**
 * Data binding for the fragment_workbench_layout layout.
 */
public abstract class WorkbenchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  public WorkbenchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView itemList) {
    // _localFieldCount is only forwarded to the base class, which uses it to size its
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemList = itemList;
  }

  public static WorkbenchFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchFragmentBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casting to this type requires the view to come from fragment_workbench_layout.
    return (WorkbenchFragmentBinding)bind(bindingComponent, view, R.layout.fragment_workbench_layout);
  }

  @NonNull
  public static WorkbenchFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkbenchFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkbenchFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (WorkbenchFragmentBinding)inflateInternal(inflater, R.layout.fragment_workbench_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WorkbenchFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attachment, so the inflated root stands alone until the caller adds
    // it to a hierarchy.
    return (WorkbenchFragmentBinding)inflateInternal(inflater, R.layout.fragment_workbench_layout, null, false, bindingComponent);
  }
}
