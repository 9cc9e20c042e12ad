package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * R.layout.adapter_mine_fragment_inner_item under the names the badge adapters read; it is also the
 * k12 binding of that layout, so one mapper entry (UnfinishCountItemBindingImpl) serves both callers.
 */
public abstract class AdapterMineFragmentInnerItemBinding
        extends com.zaltano.smartscool.k12_student.databinding.AdapterMineFragmentInnerItemBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected AdapterMineFragmentInnerItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount, icon, container, titleText, subtitleText);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
