/*
 * Abstract data-binding base for the activity_main layout, exposing a DrawerLayout, two
 * FrameLayouts, a RecyclerView and a FragmentTabHost as public final fields. The static factories
 * bind an existing view or inflate the layout. The non-deprecated forms add DataBindingUtil's
 * default component and forward to the deprecated forms, which do the work and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.widget.FragmentTabHost;

/**
 * Data binding for the activity_main layout.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FragmentTabHost tabHost;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout contentFrame, RecyclerView recycler,
      FrameLayout bottomFrame, FragmentTabHost tabHost) {
    // A subclass must pass views in the same order as the parameters: drawer, content frame,
    // recycler, bottom frame, tab host; the two FrameLayouts share a type, so swapping them would
    // still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contentFrame = contentFrame;
    this.recycler = recycler;
    this.bottomFrame = bottomFrame;
    this.tabHost = tabHost;
  }

  public static MainActivityBinding bindView(@NonNull View view) {
    // The default component may be null when none has been set; the deprecated overload accepts a
    // @Nullable component either way.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id comes from com.zaltano.acc369common.R, imported here instead of the app's R.
    return (MainActivityBinding)bind(bindingComponent, view, R.layout.activity_main);
  }

  @NonNull
  public static MainActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form; passing attachToParent true adds the root to parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (MainActivityBinding)inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root is returned detached from any container.
    return (MainActivityBinding)inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }
}
