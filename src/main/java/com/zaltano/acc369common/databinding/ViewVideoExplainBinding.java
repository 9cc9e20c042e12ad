/*
 * Base type for the video-explain layout binding, which has no view fields. The static bind method
 * attaches a binding to a view that is already inflated.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.view_video_explain. */
public abstract class ViewVideoExplainBinding extends ViewDataBinding {

    protected ViewVideoExplainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Uses the default component and this layout id to obtain the binding through the library, and
     * casts the result to this type.
     */
    public static ViewVideoExplainBinding bind(@NonNull View view) {
        return (ViewVideoExplainBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zaltano.smartscool.k12_student.R.layout.view_video_explain);
    }
}
