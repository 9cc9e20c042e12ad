/*
 * Holds a single image view reference, passed in by a subclass constructor together with the
 * values ViewDataBinding itself needs; the field is final and set once during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of R.layout.activity_picture_interaction; PictureItemBinding maps
 * them.
 */
public abstract class PictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected PictureBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
