/*
 * Holds a frame container and a text view named no, both passed in by a subclass constructor along
 * with the values ViewDataBinding needs, and each set once as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of R.layout.adapter_question_list_item; SimpleFrameBinding maps them.
 */
public abstract class SimpleFrameBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView no;

    protected SimpleFrameBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout, TextView no) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.no = no;
    }
}
