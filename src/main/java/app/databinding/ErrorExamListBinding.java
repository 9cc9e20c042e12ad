/*
 * Gives typed access to nine views of the adapter_error_exam_list_layout item: a root
 * LinearLayout, a LoadingTextView, an ImageView and six TextViews. Its static methods get a
 * binding for that layout, either by binding a tree that already exists or by inflating a new one.
 * Every path ends in ViewDataBinding.bind or inflateInternal with the same layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so a registered default
 * component reaches every binding made through them. The views are handed over once through the
 * constructor and the final fields never change afterwards.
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

import com.widget.LoadingTextView;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class ErrorExamListBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LoadingTextView loadingText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView titleText;

    public static ErrorExamListBinding bindView(@NonNull View root) {
        // Delegates with the default component; root must come from adapter_error_exam_list_layout
        // for the result to be usable.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorExamListBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // A root from a different layout fails at this cast with ClassCastException.
        return (ErrorExamListBinding) ViewDataBinding.bind(component, root, R.layout.adapter_error_exam_list_layout);
    }

    @NonNull
    public static ErrorExamListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so its layout_* attributes are
        // not applied until the caller adds it somewhere.
        return inflateViewWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErrorExamListBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflateViewWithComponent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ErrorExamListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object component) {
        // With isAttachedToParent false, parent only shapes the root's layout params and the
        // caller must add the root itself.
        return (ErrorExamListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_error_exam_list_layout, parent, isAttachedToParent, component);
    }

    @Deprecated
    @NonNull
    public static ErrorExamListBinding inflateViewWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ErrorExamListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_error_exam_list_layout, null, false, component);
    }

    /**
     * Parameter order differs from field order: root layout, loading text, title, thumbnail,
     * score, date, count, duration, then status, so callers must pass the views in this sequence.
     */
    public ErrorExamListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout2, LoadingTextView loadingText2, TextView titleText2, ImageView thumbImage2, TextView scoreText2, TextView dateText2, TextView countText2, TextView durationText2, TextView statusText2) {
        // The base constructor must run before the fields are assigned, since it stores the
        // component and root that later bind calls depend on.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.loadingText = loadingText2;
        this.titleText = titleText2;
        this.thumbImage = thumbImage2;
        this.scoreText = scoreText2;
        this.dateText = dateText2;
        this.countText = countText2;
        this.durationText = durationText2;
        this.statusText = statusText2;
    }
}
