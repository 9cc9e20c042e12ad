package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * R.layout.adapter_workbench_model_item under the names WorkbenchModelAdapter reads; it is also the
 * app binding of that layout, so one mapper entry (AdapterWorkbenchModelItemBindingImpl) serves both.
 */
public abstract class AdapterWorkbenchModelItemBinding extends app.databinding.AdapterWorkbenchModelItemBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    protected AdapterWorkbenchModelItemBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, TextView title) {
        super(bindingComponent, root, localFieldCount, recyclerView, title);
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
