/*
 * Gives typed access to the one view with an id in the activity_document_interaction layout,
 * localOfficeView, and provides static ways to inflate that layout or bind a view already inflated
 * from it. Every overload without a component argument forwards DataBindingUtil's default
 * component. All paths reach ViewDataBinding, which builds the concrete subclass that assigns the
 * field.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityDocumentInteractionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.zaltano.framework.view.customview.LocalOfficeView localOfficeView;
    /**
     * The subclass passes in the view it found; the field is final and set once.
     */
    protected ActivityDocumentInteractionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.zaltano.framework.view.customview.LocalOfficeView localOfficeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localOfficeView = localOfficeView;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only lends
     * layout parameters.
     */
    public static ActivityDocumentInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDocumentInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDocumentInteractionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_document_interaction, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    public static ActivityDocumentInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDocumentInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityDocumentInteractionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zaltano.smartscool.k12_student.R.layout.activity_document_interaction, null, false, bindingComponent);
    }
    /**
     * Finds or creates the binding for a view whose tree came from this layout.
     */
    public static ActivityDocumentInteractionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDocumentInteractionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityDocumentInteractionBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_student.R.layout.activity_document_interaction);
    }
}
