/*
 * Gives typed access to eleven views of the adapter_my_error_paper_item_layout item: a
 * LinearLayout, a LoadingTextView and nine TextViews covering title, type, build time, question
 * count, error scope, and the preview, answer, share and detail actions. Its static methods either
 * bind an existing view tree or inflate a new one. Each path ends in ViewDataBinding.bind or
 * inflateInternal with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which may be null. The widgets are fixed once by the
 * constructor, since every field is final.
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

import com.widget.LoadingTextView;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class MyErrorPaperItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView errorScopeText;
    /**
     * Typed as LoadingTextView rather than TextView, so callers reach that widget's own methods
     * without a cast.
     */
    @NonNull
    public final LoadingTextView loadingText;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final TextView questionCountText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView buildTimeText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView answerText;

    public static MyErrorPaperItemBinding bindView(@NonNull View root) {
        // Binds the tree already under root without inflating anything; root must come from
        // adapter_my_error_paper_item_layout.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyErrorPaperItemBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // A root inflated from any other layout fails here with ClassCastException.
        return (MyErrorPaperItemBinding) ViewDataBinding.bind(component, root, R.layout.adapter_my_error_paper_item_layout);
    }

    @NonNull
    public static MyErrorPaperItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_* attributes are ignored until the caller
        // adds it to a container.
        return inflateViewWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyErrorPaperItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Passes the caller's parent and attach flag through unchanged and adds only the default
        // component.
        return inflateViewWithComponent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyErrorPaperItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object component) {
        // If isAttachedToParent is true the root is added to parent during inflation; if false,
        // parent only supplies layout params.
        return (MyErrorPaperItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_error_paper_item_layout, parent, isAttachedToParent, component);
    }

    @Deprecated
    @NonNull
    public static MyErrorPaperItemBinding inflateViewWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with a null parent and attach false.
        return (MyErrorPaperItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_error_paper_item_layout, null, false, component);
    }

    /**
     * Parameter order differs from field order: build time, error scope, content layout, loading
     * text, question count, title, answer, detail, preview, share, then type; callers must keep
     * this sequence because nine of the arguments share the TextView type and a swap would still
     * compile.
     */
    public MyErrorPaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buildTimeText2, TextView errorScopeText2, LinearLayout contentLayout2, LoadingTextView loadingText2, TextView questionCountText2, TextView titleText2, TextView answerText2, TextView detailText2, TextView previewText2, TextView shareText2, TextView typeText2) {
        // The base constructor must run first to record the component, root and local field count
        // before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildTimeText = buildTimeText2;
        this.errorScopeText = errorScopeText2;
        this.contentLayout = contentLayout2;
        this.loadingText = loadingText2;
        this.questionCountText = questionCountText2;
        this.titleText = titleText2;
        this.answerText = answerText2;
        this.detailText = detailText2;
        this.previewText = previewText2;
        this.shareText = shareText2;
        this.typeText = typeText2;
    }
}
