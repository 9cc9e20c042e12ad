/*
 * Gives a task-list row the field names its other callers read. Most fields are copies of views
 * the TaskItemBindingImpl superclass has already found. Three views the superclass does not expose
 * are instead looked up by id in the inflated root. All the fields are assigned once in the
 * constructor, after super(...) has run.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.TaskItemBindingImpl;
import com.zaltano.smartscool.k12_student.R;

/**
 * R.layout.adapter_task_list_item under the names its other callers read; the views are those
 * TaskItemBindingImpl finds.
 */
public class AdapterTaskListItemBinding extends TaskItemBindingImpl {
    @NonNull
    public final TextView answerState;
    @NonNull
    public final TextView dayTime;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llChallenge;
    @NonNull
    public final LinearLayout llScoreRate;
    @NonNull
    public final LinearLayout llTaskItem;
    @NonNull
    public final TextView paperState;
    @NonNull
    public final TextView period;
    @NonNull
    public final View readTip;
    @NonNull
    public final TextView remainTime;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView subjectName;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvChallengeTimes;
    @NonNull
    public final TextView tvEmend;
    @NonNull
    public final TextView tvScoreRate;
    @NonNull
    public final TextView type;

    public AdapterTaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The superclass fields are read here, so super(...) must come first. line and readTip are
        // typed as plain View.
        this.answerState = answerButton;
        this.dayTime = dateText;
        this.endTime = endTimeText;
        this.item = itemLayout;
        this.line = dateSpace;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id. Its result is cast to the field's declared type, so a view of another type with this
        // id throws ClassCastException when it is assigned.
        this.llChallenge = root.findViewById(R.id.ll_challenge);
        this.llScoreRate = rateLayout;
        this.llTaskItem = cardLayout;
        this.paperState = finishStateText;
        this.period = periodText;
        this.readTip = redDot;
        this.remainTime = remainTimeText;
        this.startTime = publishText;
        this.subjectName = subjectText;
        this.title = nameText;
        this.tvChallengeTimes = challengeCountText;
        this.tvEmend = emendButton;
        this.tvScoreRate = root.findViewById(R.id.tv_score_rate);
        this.type = root.findViewById(R.id.type);
    }
}
