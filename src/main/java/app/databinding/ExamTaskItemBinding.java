/*
 * Holds final references to the views of one exam list row, filled once by a subclass through the
 * protected constructor, so callers reach each view by name without looking it up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.adapter_exam_list_item; ScoreItemBinding2 maps them. */
public abstract class ExamTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final View sameDayView;

    @NonNull
    public final TextView tvExamState;

    @NonNull
    public final TextView tvSubjects;

    @NonNull
    public final TextView tvExamName;

    @NonNull
    public final TextView tvTotalScore;

    @NonNull
    public final TextView tvExamType;

    /**
     * Views arrive in the order the subclass casts them from its mapped array. Since most
     * parameters are TextViews, swapping two still compiles but fills the wrong fields.
     */
    protected ExamTaskItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnDetail, TextView avageScore, TextView tvDate, TextView btnAction, LinearLayout rootLayout, View sameDayView, TextView period, TextView score, TextView tvExamState, TextView tvSubjects, TextView tvExamName, TextView tvTotalScore, TextView tvExamType, TextView typeName) {
        super(bindingComponent, root, localFieldCount);
        this.btnDetail = btnDetail;
        this.tvDate = tvDate;
        this.btnAction = btnAction;
        // Both fields get the same view object, so a listener or visibility change made through
        // one name applies to the other as well.
        this.rootLayout = this.itemLayout = rootLayout;
        this.sameDayView = sameDayView;
        this.tvExamState = tvExamState;
        this.tvSubjects = tvSubjects;
        this.tvExamName = tvExamName;
        this.tvTotalScore = tvTotalScore;
        this.tvExamType = tvExamType;
    }
}
