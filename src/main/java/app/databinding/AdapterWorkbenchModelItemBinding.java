/*
 * Binds a list item made of a name label and a nested RecyclerView, keeping both as final fields.
 * The static methods either bind an inflated view or inflate adapter_workbench_model_item. In each
 * case the default-component overloads delegate to the explicit-component ones, which call the
 * base class with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_student.R;

/**
 * Only the constructor assigns the two views, so a subclass decides how they are located in the
 * tree.
 */
public abstract class AdapterWorkbenchModelItemBinding extends ViewDataBinding {

    /**
     * Because this is itself a RecyclerView, whoever fills the item must give it its own adapter
     * and layout manager before it shows anything.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView nameText;

    /**
     * The base constructor receives localFieldCount as given, and then the list and the label are
     * stored in that order.
     */
    public AdapterWorkbenchModelItemBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView listView, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.nameText = nameText;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static AdapterWorkbenchModelItemBinding bindView(@NonNull View view) {
        // The view passed in must be the root of adapter_workbench_model_item.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterWorkbenchModelItemBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when the base class builds this binding type for the given view.
        return (AdapterWorkbenchModelItemBinding)bind(bindingComponent, view, R.layout.adapter_workbench_model_item);
    }

    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached. Attach the result's root to a container to display it.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As an item inside another RecyclerView, pass the parent with attachToRoot false and let
        // the RecyclerView add the view.
        return inflateIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateIntoWith(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shared end point for every inflate call that names a parent.
        return (AdapterWorkbenchModelItemBinding)inflateInternal(inflater, R.layout.adapter_workbench_model_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterWorkbenchModelItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same inflation with no parent and no attachment.
        return (AdapterWorkbenchModelItemBinding)inflateInternal(inflater, R.layout.adapter_workbench_model_item, null, false, bindingComponent);
    }

}
