/*
 * Holds typed references to the views of class_record_item_layout, so callers reach them without
 * searching the view tree. The static inflate methods build that tree and return its binding,
 * while the bind methods wrap a tree that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. No bindable
 * variables are declared, so every text and layout change is made by the caller through the public
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class ClassRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView scoreSumText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView rollCallCountText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView responCountText;

  @NonNull
  public final TextView queriesCountText;

  @NonNull
  public final TextView smallTestCountText;

  @NonNull
  public final TextView actionView;

  /**
   * The runtime passes views it has already located in the layout. Each is stored as given, and
   * the final fields keep it fixed for the binding's life.
   */
  public ClassRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView scoreSumText, TextView monthText, TextView rollCallCountText,
      LinearLayout itemLayout, View separatorView, TextView subjectText, TextView responCountText,
      TextView queriesCountText, TextView smallTestCountText, TextView actionView) {
    // Must run first, since the superclass constructor records the binding component, the root
    // view and the local field count that the rebind machinery relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.scoreSumText = scoreSumText;
    this.monthText = monthText;
    this.rollCallCountText = rollCallCountText;
    this.itemLayout = itemLayout;
    this.separatorView = separatorView;
    this.subjectText = subjectText;
    this.responCountText = responCountText;
    this.queriesCountText = queriesCountText;
    this.smallTestCountText = smallTestCountText;
    this.actionView = actionView;
  }

  @NonNull
  public static ClassRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The default component comes from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, LayoutInflater can resolve the root's layout params against it. With
    // attachToRoot false, the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result's type is the abstract class, so the instance returned is a concrete subclass
    // built by the runtime.
    return ViewDataBinding.<ClassRecordItemBinding>inflateInternal(inflater, R.layout.class_record_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ClassRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<ClassRecordItemBinding>inflateInternal(inflater, R.layout.class_record_item_layout, null, false, bindingComponent);
  }

  public static ClassRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassRecordItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from class_record_item_layout, because the binding is looked up by that
    // layout id.
    return (ClassRecordItemBinding)bind(bindingComponent, view, R.layout.class_record_item_layout);
  }
}
