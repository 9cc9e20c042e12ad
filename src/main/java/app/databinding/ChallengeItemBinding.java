/*
 * Holds typed references to the six views of the adapter_mychallenge_item layout. It creates them
 * either by inflating that layout or by binding a view that was already inflated from it. Every
 * inflate and bind overload ends in one of the deprecated forms that take an explicit binding
 * component, and the short forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class ChallengeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Subclasses pass the located views here in this order. Each field is final, so the references
   * stay fixed for the life of the binding.
   */
  public ChallengeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvName, TextView tvCount, TextView tvScore, TextView tvDate,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.tvScore = tvScore;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When root is null only the
    // layout is inflated.
    return ViewDataBinding.<ChallengeItemBinding>inflateInternal(inflater, R.layout.adapter_mychallenge_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeItemBinding>inflateInternal(inflater, R.layout.adapter_mychallenge_item, null, false, component);
  }

  public static ChallengeItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_mychallenge_item; the result is cast to this binding type.
    return (ChallengeItemBinding)bind(component, view, R.layout.adapter_mychallenge_item);
  }
}
