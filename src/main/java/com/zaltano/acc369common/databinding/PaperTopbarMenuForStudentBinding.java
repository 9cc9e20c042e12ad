/*
 * Base type for the student paper top-bar menu binding, which has no view fields. The static bind
 * method attaches a binding to a view that is already inflated.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.paper_topbar_menu_for_student. */
public abstract class PaperTopbarMenuForStudentBinding extends ViewDataBinding {

    protected PaperTopbarMenuForStudentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Delegates to the library's bind for this layout id using the default component, and casts
     * the result to this type.
     */
    public static PaperTopbarMenuForStudentBinding bind(@NonNull View view) {
        return (PaperTopbarMenuForStudentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zaltano.smartscool.k12_student.R.layout.paper_topbar_menu_for_student);
    }
}
