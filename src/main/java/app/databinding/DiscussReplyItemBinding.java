/*
 * Exposes the reply list row's views under a second set of names. After the parent constructor
 * maps the row, this constructor copies three of its references into final fields, so each alias
 * and its parent field point to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_student.databinding.AdapterReplyListBinding;

/**
 * R.layout.adapter_reply_list under the names its other callers read; the views are those
 * AdapterReplyListBinding finds.
 */
public class DiscussReplyItemBinding extends AdapterReplyListBinding {
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout replyLayout;

    /**
     * The aliases are read only after super returns, once the parent fields hold the views found
     * in root.
     */
    public DiscussReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.imageLayout = flImage;
        this.imageView = ivImage;
        this.replyLayout = llItem;
    }
}
