/*
 * Gives one row of the task-list layout typed access to its seven views: a title, a date, a count,
 * a score, a status text, an icon and the container holding them. Construction and binding follow
 * a single path. The static factories either bind an existing view or inflate
 * adapter_mypaper_task_list_layout, and they always go through the base class with that same
 * layout id. The view references are fixed at construction, so one binding instance stays tied to
 * one inflated row for its whole life.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * Subclasses resolve the views and pass them up; nothing is looked up lazily, so each field is
 * ready as soon as construction finishes.
 */
public abstract class AdapterMypaperTaskListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;

    /**
     * Arguments are stored in the order received with no checks, so a subclass that swaps two
     * same-typed TextViews would silently show text in the wrong place.
     */
    public AdapterMypaperTaskListLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText, LinearLayout containerLayout, ImageView iconImage,
        TextView dateText, TextView countText, TextView scoreText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.countText = countText;
        this.scoreText = scoreText;
        this.statusText = statusText;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static AdapterMypaperTaskListLayoutBinding bindView(@NonNull View view) {
        // Use this when the row view already exists. The view must be the root of
        // adapter_mypaper_task_list_layout.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMypaperTaskListLayoutBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The base class resolves the binding for this layout id on the view, and the cast narrows
        // it to this type.
        return (AdapterMypaperTaskListLayoutBinding)bind(bindingComponent, view, R.layout.adapter_mypaper_task_list_layout);
    }

    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Produces a row with no parent, so no layout parameters from a list are applied.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When the parent is a RecyclerView, attachToRoot must be false, because RecyclerView adds
        // item views itself; the parent still supplies layout parameters.
        return inflateIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflateIntoWith(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path funnels here or into inflateViewWith, so the layout id appears in
        // only these calls and bindViewWith.
        return (AdapterMypaperTaskListLayoutBinding)inflateInternal(inflater, R.layout.adapter_mypaper_task_list_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterMypaperTaskListLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root means the row's own width and height attributes lack a parent to resolve
        // against.
        return (AdapterMypaperTaskListLayoutBinding)inflateInternal(inflater, R.layout.adapter_mypaper_task_list_layout, null, false,
                bindingComponent);
    }

}
