/*
 * Keeps three view references: a frame container, the picture and a delete view. All three are set
 * once in the constructor, after ViewDataBinding has been initialized with the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base binding for adapter_picture_item: a picture with its delete mark; ImageDeleteItemBinding implements it. */
public abstract class PictureItemBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView pictureView;

    @NonNull
    public final View deleteView;

    /**
     * Although public, this constructor can only be reached through a subclass, because the class
     * is abstract.
     */
    public PictureItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, ImageView pictureView, View deleteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.pictureView = pictureView;
        this.deleteView = deleteView;
    }
}
