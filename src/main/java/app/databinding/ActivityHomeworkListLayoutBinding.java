/*
 * Holds typed references to the views of the homework-list layout, so callers reach each view as a
 * field instead of searching for it by id. Every static factory ends in one of two base-class
 * calls. bind attaches to a view tree that is already inflated, and inflateInternal inflates
 * activity_homework_list_layout first. The shorter forms fill in the default binding component
 * from DataBindingUtil and then delegate to the longer ones. A concrete subclass resolves the
 * views and hands them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

/**
 * Cannot be created directly: a subclass must find every view in the inflated tree and pass it in,
 * and this class only keeps those references.
 */
public abstract class ActivityHomeworkListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final View divider;
    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLinearLayout tabLayout;

    /**
     * localFieldCount goes to the base class unchanged. Each view argument lands in the final
     * field of the same role, so a subclass must pass the views in exactly this parameter order.
     */
    public ActivityHomeworkListLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        HorizontalScrollView scrollView, View divider,
        MultipleStatusRecycleRecylerview recyclerView, TextView titleText,
        SmartRefreshLayout refreshLayout, TabLinearLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ActivityHomeworkListLayoutBinding bindView(@NonNull View view) {
        // The view must be the root inflated from activity_homework_list_layout, or the cast in
        // bindViewWith cannot produce this binding type.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeworkListLayoutBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for the view, and the result
        // is narrowed to this class.
        return (ActivityHomeworkListLayoutBinding)bind(bindingComponent, view, R.layout.activity_homework_list_layout);
    }

    @NonNull
    public static ActivityHomeworkListLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the binding's root view to a container
        // itself.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeworkListLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters; with true, the
        // inflated tree is also added to that root.
        return inflateIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeworkListLayoutBinding inflateIntoWith(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHomeworkListLayoutBinding)inflateInternal(inflater, R.layout.activity_homework_list_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeworkListLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null and false gives a detached tree that has no layout parameters from any
        // parent.
        return (ActivityHomeworkListLayoutBinding)inflateInternal(inflater, R.layout.activity_homework_list_layout, null, false, bindingComponent);
    }

}
