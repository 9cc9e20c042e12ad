/*
 * Declares the typed view fields for the chapter list screen and the static entry points that
 * create a binding for it. Every inflate overload ends in inflateInternal with the
 * activity_choose_chapter_list layout. Every bind overload casts what ViewDataBinding.bind returns
 * for a view that already exists. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass looks up the eight views and hands them to the constructor, which
 * stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.zaltano.smartscool.k12_student.R;

public abstract class ChooseChapterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TextView chapterCount;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final ListView chapterList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  /**
   * The views arrive already looked up and cast by the subclass; _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  public ChooseChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterTitle, TextView chapterCount, TextView subjectName, ListView chapterList,
      LinearLayout topLayout, LinearLayout contentLayout, View divider, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTitle = chapterTitle;
    this.chapterCount = chapterCount;
    this.subjectName = subjectName;
    this.chapterList = chapterList;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ChooseChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When root is given and attachToRoot is
    // false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseChapterListBinding>inflateInternal(inflater, R.layout.activity_choose_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without parent layout
    // parameters and is returned unattached.
    return ViewDataBinding.<ChooseChapterListBinding>inflateInternal(inflater, R.layout.activity_choose_chapter_list, null, false, component);
  }

  public static ChooseChapterListBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseChapterListBinding)bind(component, view, R.layout.activity_choose_chapter_list);
  }
}
