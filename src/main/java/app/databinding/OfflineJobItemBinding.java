/*
 * Holds fixed references to eight views of one row, handed in by a subclass constructor that has
 * already located them. The same constructor passes bindingComponent, root and localFieldCount
 * straight up to ViewDataBinding. The fields are public and final, so callers read the views
 * directly and each reference is set exactly once, before any caller can see the object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.pen_offline_record_item; SubjectStatBinding maps them. */
public abstract class OfflineJobItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView correctCountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView unAnswerCountText;

    @NonNull
    public final TextView totalCountText;

    /**
     * The constructor is protected and the class abstract, so only a subclass can build it. It
     * stores each kept view right after super, so every field is ready once construction ends.
     */
    protected OfflineJobItemBinding(Object bindingComponent, View root, int localFieldCount,
            View dividerView, LinearLayout stateLayout, LinearLayout rootLayout, TextView subjectText, TextView nameText, TextView correctCountText, TextView statusText, TextView unAnswerCountText, TextView synStateText, TextView totalCountText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.subjectText = subjectText;
        this.nameText = nameText;
        this.correctCountText = correctCountText;
        this.statusText = statusText;
        this.unAnswerCountText = unAnswerCountText;
        this.totalCountText = totalCountText;
    }
}
