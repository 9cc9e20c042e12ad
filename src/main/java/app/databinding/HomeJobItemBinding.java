/*
 * Holds final references to the views of one row of the task list, filled once by a subclass
 * through the protected constructor. Callers then reach each view by name rather than by looking
 * up its id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.adapter_task_new_list_item; TaskItemBinding maps them. */
public abstract class HomeJobItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTmatrix;

    @NonNull
    public final TextView tvAnswerState;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as a plain View, so only View methods such as visibility and layout are available
     * through it.
     */
    @NonNull
    public final View sameDayView;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView tvFinishState;

    @NonNull
    public final TextView tvAltState;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView tvSentInfo;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvJobName;

    /**
     * Parameters must come in the subclass's cast order. Most are TextViews, so a swap still
     * compiles and silently fills the wrong field.
     */
    protected HomeJobItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvTmatrix, TextView tvAnswerState, TextView tvDate, TextView btnAction, TextView tvEndTime, LinearLayout rootLayout, View sameDayView, LinearLayout challengeLayout, LinearLayout itemLayout, TextView tvFinishState, TextView tvAltState, TextView period, View readTip, TextView tvRemainTime, TextView scoreRate, TextView tvSentInfo, TextView tvSubject, TextView tvJobName, TextView challenge, TextView challengeTimes, TextView type2, TextView type) {
        super(bindingComponent, root, localFieldCount);
        this.tvTmatrix = tvTmatrix;
        this.tvAnswerState = tvAnswerState;
        this.tvDate = tvDate;
        this.btnAction = btnAction;
        this.tvEndTime = tvEndTime;
        // rootLayout and itemLayout come from separate parameters here, so they may be different
        // views; code should not treat one as the other.
        this.rootLayout = rootLayout;
        this.sameDayView = sameDayView;
        this.itemLayout = itemLayout;
        this.tvFinishState = tvFinishState;
        this.tvAltState = tvAltState;
        this.tvRemainTime = tvRemainTime;
        this.tvSentInfo = tvSentInfo;
        this.tvSubject = tvSubject;
        this.tvJobName = tvJobName;
    }
}
