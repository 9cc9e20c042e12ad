/*
 * Gives callers typed, final references to the icon, the container and the two texts of the teach
 * fragment's inner item. A subclass passes in the views it found, and the constructor stores them
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of R.layout.adapter_teach_fragment_inner_item;
 * UnfinishCountItemAltBindingImpl maps them.
 */
public abstract class AdapterTeachFragmentInnerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The two TextView arguments come last and are stored by position, so swapping them at the
     * call site compiles but exchanges titleText and subtitleText.
     */
    protected AdapterTeachFragmentInnerItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
