/*
 * Gives views of the offline-record layout other field names. The inherited constructor locates
 * the views, then four inherited references are copied into new final fields. Both names then
 * point at the very same view objects, so a change made through either is seen through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_student.databinding.PenOfflineRecordBindingImpl;

/**
 * R.layout.pen_offline_record under the names its other callers read; the views are those
 * PenOfflineRecordBindingImpl finds.
 */
public class OfflineRecordItemBinding extends PenOfflineRecordBindingImpl {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView jobsRecyclerView;

    public OfflineRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // These copies must come after super, because the inherited fields are filled only inside
        // that call.
        this.containerLayout = llItem;
        this.titleText = tvSendTime;
        this.emptyText = showSyn;
        this.jobsRecyclerView = recordRecyclerview;
    }
}
