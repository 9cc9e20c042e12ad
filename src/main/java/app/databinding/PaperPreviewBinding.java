/*
 * Holds typed references to nine views of activity_paper_preview_layout on a ViewDataBinding
 * subclass: a button, texts, containers, an overlay, a MovableTextView and a view pager. The
 * static methods inflate that layout or bind a view already inflated from it. Overloads that take
 * no component fill in DataBindingUtil's default component and defer to the deprecated ones, which
 * call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.widget.MovableTextView;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class PaperPreviewBinding extends ViewDataBinding {
    @NonNull
    public final Button previewButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView pageIndexView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final MovableTextView movableTitle;
    @NonNull
    public final ViewPager pager;

    /**
     * Each view argument is stored unchanged in the final field of the same name, and
     * _localFieldCount is passed to ViewDataBinding untouched.
     */
    public PaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button previewButton, TextView titleView, TextView pageIndexView,
            LinearLayout leftContainer, LinearLayout rightContainer, TextView scoreView,
            RelativeLayout overlayLayout, MovableTextView movableTitle, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewButton = previewButton;
        this.titleView = titleView;
        this.pageIndexView = pageIndexView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.scoreView = scoreView;
        this.overlayLayout = overlayLayout;
        this.movableTitle = movableTitle;
        this.pager = pager;
    }

    @NonNull
    public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the inflated view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paper_preview_layout, root,attachToRoot, component);
    }

    @NonNull
    public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as inflating with a null root and no attach.
        return from(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaperPreviewBinding from(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_paper_preview_layout, null, false, component);
    }

    /**
     * Binds to an existing view and does not inflate. The view should have been inflated from
     * activity_paper_preview_layout, since the bound result is cast to this type.
     */
    public static PaperPreviewBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaperPreviewBinding from(@NonNull View view, @Nullable Object component) {
        // Reuses the view's existing hierarchy rather than building a new one.
        return (PaperPreviewBinding) bind(component, view, R.layout.activity_paper_preview_layout);
    }
}
