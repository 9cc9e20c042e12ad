/*
 * Abstract data-binding base for the fragment_mine_new_layout layout. It gathers fifteen views
 * into public final fields: header texts and images, three menu LinearLayouts, a RelativeLayout
 * header, three RecyclerViews and two action texts. A subclass passes those views to the
 * constructor. The static bindView and inflateView factories either bind an existing view or
 * inflate the layout, and the non-deprecated ones forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_student.R;

/**
 * Data binding for the fragment_mine_new_layout layout.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LinearLayout menuLayoutOne;

  @NonNull
  public final LinearLayout menuLayoutTwo;

  @NonNull
  public final LinearLayout menuLayoutThree;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final TextView actionTextOne;

  @NonNull
  public final TextView actionTextTwo;

  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView nameText, RecyclerView listOne, RoundImageView avatarImage,
      ImageView vipIcon, TextView levelText, TextView pointsText, LinearLayout menuLayoutOne,
      LinearLayout menuLayoutTwo, LinearLayout menuLayoutThree, RelativeLayout headerLayout,
      RecyclerView listTwo, RecyclerView listThree, TextView actionTextOne, TextView actionTextTwo) {
    // Only _localFieldCount reaches the base class; the views must arrive in declared order
    // because many share a type, so for example swapping levelText and pointsText, or listTwo and
    // listThree, would still compile but wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.listOne = listOne;
    this.avatarImage = avatarImage;
    this.vipIcon = vipIcon;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.menuLayoutOne = menuLayoutOne;
    this.menuLayoutTwo = menuLayoutTwo;
    this.menuLayoutThree = menuLayoutThree;
    this.headerLayout = headerLayout;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.actionTextOne = actionTextOne;
    this.actionTextTwo = actionTextTwo;
  }

  public static MineFragmentBinding bindView(@NonNull View view) {
    // Default-component form; resolves to the two-argument (View, Object) overload.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Casting to MineFragmentBinding requires the view to have been inflated from
    // fragment_mine_new_layout.
    return (MineFragmentBinding)bind(bindingComponent, view, R.layout.fragment_mine_new_layout);
  }

  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the parent is used for layout parameters even when
    // attachToParent is false.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (MineFragmentBinding)inflateInternal(inflater, R.layout.fragment_mine_new_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment: the returned root has no container layout parameters and is not
    // yet in any view hierarchy.
    return (MineFragmentBinding)inflateInternal(inflater, R.layout.fragment_mine_new_layout, null, false, bindingComponent);
  }
}
