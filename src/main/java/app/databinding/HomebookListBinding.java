/*
 * Exposes the twelve views of fragment_homebook_list_layout as typed final fields. Among them are
 * a header with horizontally scrolling tabs, a SmartRefreshLayout, a
 * MultipleStatusRecycleRecylerview list and a text for the empty state. Callers get an instance
 * through inflate, which creates the view tree from the layout, or through bind, which attaches to
 * a tree created elsewhere. The short overloads fill in DataBindingUtil's default component and
 * call the deprecated ones, so each path handles the layout and component in one place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

public abstract class HomebookListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomebookTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final HorizontalScrollView hsvTabs;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TabLinearLayout tabLayout;

  /**
   * Receives the views in the same order as the fields are declared. A concrete subclass must pass
   * them in this order, or the fields will point at the wrong views.
   */
  public HomebookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHomebookTitle, LinearLayout llHeader, HorizontalScrollView hsvTabs, View vDivider,
      TextView tvSubtitle, LinearLayout llContent, MultipleStatusRecycleRecylerview recyclerList,
      TextView tvEmpty, LinearLayout llFooter, SmartRefreshLayout refreshLayout, TextView tvCount,
      TabLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomebookTitle = tvHomebookTitle;
    this.llHeader = llHeader;
    this.hsvTabs = hsvTabs;
    this.vDivider = vDivider;
    this.tvSubtitle = tvSubtitle;
    this.llContent = llContent;
    this.recyclerList = recyclerList;
    this.tvEmpty = tvEmpty;
    this.llFooter = llFooter;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static HomebookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and false for attachToRoot.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters to the inflated root view even when attachToRoot
    // is false.
    return ViewDataBinding.<HomebookListBinding>inflateInternal(inflater, R.layout.fragment_homebook_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomebookListBinding>inflateInternal(inflater, R.layout.fragment_homebook_list_layout, null, false, component);
  }

  public static HomebookListBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomebookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomebookListBinding)bind(component, view, R.layout.fragment_homebook_list_layout);
  }
}
