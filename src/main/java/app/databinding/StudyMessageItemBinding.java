/*
 * Gives typed access to eight views of the study_message_item layout: an icon ImageView, a content
 * LinearLayout, a time RelativeLayout and five TextViews for title, content, count, name and
 * status. Static entry points either bind an already inflated tree or inflate the layout anew.
 * Each entry point ends in ViewDataBinding.bind or inflateInternal with this layout id. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The constructor receives all
 * eight views once and the final fields keep them for the binding's lifetime.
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

import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class StudyMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    /**
     * Kept as a RelativeLayout, so callers can work with the container around the time views and
     * not just a single text.
     */
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final TextView titleText;

    public static StudyMessageItemBinding bindView(@NonNull View root) {
        // Uses the default component; the view tree under root is bound as it is, with nothing
        // inflated.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyMessageItemBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // A root from a layout other than study_message_item fails at this cast with
        // ClassCastException.
        return (StudyMessageItemBinding) ViewDataBinding.bind(component, root, R.layout.study_message_item);
    }

    @NonNull
    public static StudyMessageItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so its layout_* attributes are
        // not applied yet.
        return inflateViewWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyMessageItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Passes through the caller's parent and attach choice, adding only the default component.
        return inflateViewWithComponent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyMessageItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object component) {
        // With isAttachedToParent true the root joins parent at once; with false, parent only
        // supplies layout params and the caller attaches the root.
        return (StudyMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_message_item, parent, isAttachedToParent, component);
    }

    @Deprecated
    @NonNull
    public static StudyMessageItemBinding inflateViewWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StudyMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_message_item, null, false, component);
    }

    /**
     * Parameter order differs from field order: icon, content layout, title, time layout, content,
     * count, name, then status; the five TextViews share a type, so a swap among them would still
     * compile.
     */
    public StudyMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage2, LinearLayout contentLayout2, TextView titleText2, RelativeLayout timeLayout2, TextView contentText2, TextView countText2, TextView nameText2, TextView statusText2) {
        // The base constructor records the component, root and local field count before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage2;
        this.contentLayout = contentLayout2;
        this.titleText = titleText2;
        this.timeLayout = timeLayout2;
        this.contentText = contentText2;
        this.countText = countText2;
        this.nameText = nameText2;
        this.statusText = statusText2;
    }
}
