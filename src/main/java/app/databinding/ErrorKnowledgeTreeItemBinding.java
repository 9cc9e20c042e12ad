/*
 * Exposes the views of adapter_error_knowledge_tree_item, together with one bindable
 * ErrorKnowLedgeTreeBean held in mItem. A caller obtains the binding from a static inflate or bind
 * method and then passes a bean to setItem. setItem is abstract, so storing the bean and
 * refreshing the views is left to the concrete subclass. getItem only reads the field, so it
 * yields null until something assigns mItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;

public abstract class ErrorKnowledgeTreeItemBinding extends ViewDataBinding {
  /**
   * This LinearLayout is one of the layout's own views. It is separate from the ViewGroup
   * parameter named root in the inflate methods below, which is the parent container.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @Bindable
  public ErrorKnowLedgeTreeBean mItem;

  /**
   * The views arrive in this fixed order. Several share the type TextView, so swapping two would
   * still compile but would attach the fields to the wrong views.
   */
  public ErrorKnowledgeTreeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, ImageView picture, LinearLayout deleteContainer,
      TextView titleView, TextView subtitleView, TextView countView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.picture = picture;
    this.deleteContainer = deleteContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.statusView = statusView;
  }

  /**
   * Nothing here rejects null; how an absent item is shown is up to the implementation.
   */
  public abstract void setItem(@Nullable ErrorKnowLedgeTreeBean item);

  @Nullable
  public ErrorKnowLedgeTreeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload funnels into this call or the one below, both using
    // adapter_error_knowledge_tree_item.
    return ViewDataBinding.<ErrorKnowledgeTreeItemBinding>inflateInternal(inflater, R.layout.adapter_error_knowledge_tree_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ErrorKnowledgeTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ErrorKnowledgeTreeItemBinding>inflateInternal(inflater, R.layout.adapter_error_knowledge_tree_item, null, false, bindingComponent);
  }

  public static ErrorKnowledgeTreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorKnowledgeTreeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by adapter_error_knowledge_tree_item, so the view must have been
    // inflated from that layout.
    return (ErrorKnowledgeTreeItemBinding)bind(bindingComponent, view, R.layout.adapter_error_knowledge_tree_item);
  }
}
