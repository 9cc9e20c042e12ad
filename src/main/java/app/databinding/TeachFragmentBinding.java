/*
 * Gives typed access to eight views of the adapter_teach_fragment_layout item: title, subtitle,
 * status and footer TextViews, two RecyclerViews, and two plain Views used as divider and spacer.
 * The static methods either bind an existing view tree or inflate the layout. Each path ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view once in a final field.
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

import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class TeachFragmentBinding extends ViewDataBinding {
    /**
     * Typed only as View, so any widget kind in that position fits, but callers get no
     * widget-specific methods.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView primaryRecycler;
    @NonNull
    public final RecyclerView secondaryRecycler;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. The root must come from adapter_teach_fragment_layout, or
     * the cast fails.
     */
    public static TeachFragmentBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeachFragmentBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        return (TeachFragmentBinding) ViewDataBinding.bind(component, root, R.layout.adapter_teach_fragment_layout);
    }

    @NonNull
    public static TeachFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so its layout_* attributes are
        // ignored until the caller adds it.
        return inflateViewWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeachFragmentBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Passes the caller's parent and attach flag through and adds only the default component.
        return inflateViewWithComponent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeachFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object component) {
        // With isAttachedToParent true the root is added to parent during inflation; with false,
        // parent only supplies layout params.
        return (TeachFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_teach_fragment_layout, parent, isAttachedToParent, component);
    }

    @Deprecated
    @NonNull
    public static TeachFragmentBinding inflateViewWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same inflation with a null parent and attach false.
        return (TeachFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_teach_fragment_layout, null, false, component);
    }

    /**
     * Parameter order differs from field order: footer, status, subtitle, the two recyclers,
     * divider, spacer, then title. The first RecyclerView argument becomes primaryRecycler and the
     * second becomes secondaryRecycler, so swapping them still compiles but reverses the two
     * lists.
     */
    public TeachFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerText2, TextView statusText2, TextView subtitleText2, RecyclerView recyclerView, RecyclerView recyclerView2, View dividerView2, View spacerView2, TextView titleText2) {
        // The base constructor records the component, root and local field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText2;
        this.statusText = statusText2;
        this.subtitleText = subtitleText2;
        this.primaryRecycler = recyclerView;
        this.secondaryRecycler = recyclerView2;
        this.dividerView = dividerView2;
        this.spacerView = spacerView2;
        this.titleText = titleText2;
    }
}
