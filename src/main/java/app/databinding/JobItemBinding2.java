/*
 * Holds final references to the views of one task list row, filled once by a subclass through the
 * protected constructor. The fields use names that callers read in place of the layout's ids.
 * Several names differ from the parameter that fills them, so the constructor body, not the names,
 * tells which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.adapter_task_list_item; TaskItemBindingImpl maps them. */
public abstract class JobItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView answerButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final View dateSpace;

    @NonNull
    public final LinearLayout rateLayout;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView finishStateText;

    @NonNull
    public final TextView dataTypeText;

    @NonNull
    public final TextView periodText;

    /**
     * Typed as a View, so callers can change its visibility but cannot set text through it.
     */
    @NonNull
    public final View redDot;

    @NonNull
    public final TextView remainTimeText;

    @NonNull
    public final TextView rightRateText;

    @NonNull
    public final TextView publishText;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView nameText;

    /** The challenge area ll_challenge (the 去挑战 caption and its count), which the list's click switch names. */
    @NonNull
    public final LinearLayout checkButton;

    @NonNull
    public final TextView challengeCountText;

    @NonNull
    public final TextView emendButton;

    @NonNull
    public final TextView readTag;

    @NonNull
    public final TextView analysisButton;

    /**
     * The parameters follow the subclass's cast order. With so many TextViews in a row, a swap
     * compiles and fills the wrong field without any error.
     */
    protected JobItemBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView answerButton, TextView dateText, TextView endTimeText, LinearLayout rootLayout, View dateSpace, LinearLayout challengeLayout, LinearLayout rateLayout, LinearLayout cardLayout, TextView finishStateText, TextView dataTypeText, TextView periodText, View redDot, TextView remainTimeText, TextView rightRateText, TextView publishText, TextView subjectText, TextView nameText, TextView challengeText, TextView challengeCountText, TextView emendButton, TextView scoreRate, TextView scoreRateText, TextView readTag, TextView analysisButton, TextView type) {
        super(bindingComponent, root, localFieldCount);
        this.answerButton = answerButton;
        this.dateText = dateText;
        this.endTimeText = endTimeText;
        // Both names get the same LinearLayout, so a click listener set through itemLayout also
        // replaces any listener set through rootLayout.
        this.rootLayout = this.itemLayout = rootLayout;
        this.dateSpace = dateSpace;
        this.rateLayout = rateLayout;
        this.cardLayout = cardLayout;
        this.finishStateText = finishStateText;
        this.dataTypeText = dataTypeText;
        this.periodText = periodText;
        this.redDot = redDot;
        this.remainTimeText = remainTimeText;
        this.rightRateText = rightRateText;
        this.publishText = publishText;
        this.subjectText = subjectText;
        this.nameText = nameText;
        // checkButton takes the challengeLayout parameter and so is a LinearLayout, unlike the
        // other button fields, which are TextViews.
        this.checkButton = challengeLayout;
        this.challengeCountText = challengeCountText;
        this.emendButton = emendButton;
        this.readTag = readTag;
        this.analysisButton = analysisButton;
    }
}
