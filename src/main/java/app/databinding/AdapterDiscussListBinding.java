/*
 * Holds the views of one adapter_discuss_list item, plus three bindable values that the layout can
 * read: an item id, a DiscussEntity and a click listener. The setters are abstract, so a subclass
 * decides how a new value is stored and which views refresh. The getters here only return the
 * m-prefixed fields. Inflation and binding go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.adapter_discuss_list, and a missing component is filled with
 * the data binding default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.smartscool.k12_student.R;

public abstract class AdapterDiscussListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Defaults to 0 until setItemId runs, so getItemId cannot tell an unset id from a real id of 0.
   */
  @Bindable
  public long mItemId;

  /**
   * Null until setDiscussEntity is called, and getDiscussEntity returns it as is.
   */
  @Bindable
  public DiscussEntity mDiscussEntity;

  @Bindable
  public View.OnClickListener mOnClick;

  /**
   * Only the seven views are set here. The three bindable fields stay at their defaults (0 and
   * null) until their setters run.
   */
  public AdapterDiscussListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView imageOne, ImageView imageTwo, LinearLayout contentLayout,
      TextView titleText, TextView timeText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
  }

  /**
   * Implemented by a subclass. getItemId reads mItemId, so it shows the new id only if the
   * implementation writes that field.
   */
  public abstract void setItemId(long itemId);

  public long getItemId() {
    return mItemId;
  }

  /**
   * Accepts null, which getDiscussEntity then returns.
   */
  public abstract void setDiscussEntity(@Nullable DiscussEntity discussEntity);

  @Nullable
  public DiscussEntity getDiscussEntity() {
    return mDiscussEntity;
  }

  /**
   * Accepts null. getOnClick returns whatever mOnClick holds, so it returns null before any call.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static AdapterDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the component for the plain inflate.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_discuss_list under the caller's parent and attach flag, the usual
    // path for list rows that must not attach themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_discuss_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the row gets no layout params from a list container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_discuss_list, null, false, component);
  }

  public static AdapterDiscussListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiscussListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that data binding builds for the view; the cast assumes it
    // is this type.
    return (AdapterDiscussListBinding)bind(component, view, R.layout.adapter_discuss_list);
  }
}
