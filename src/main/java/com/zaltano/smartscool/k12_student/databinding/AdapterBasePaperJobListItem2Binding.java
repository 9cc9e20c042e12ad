/*
 * Gives each view of a paper-job row a second, shorter name by copying a reference from a
 * superclass field inside the constructor. No view is looked up here and nothing is bound or
 * listened to. The aliases and the superclass fields point at the same widget objects, so a change
 * made through either name shows in the same view.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PaperJobTipItemBinding;

/**
 * R.layout.adapter_base_paper_job_list_item2 under the names its other callers read; the views are
 * those PaperJobTipItemBinding finds.
 */
public class AdapterBasePaperJobListItem2Binding extends PaperJobTipItemBinding {
    @NonNull
    public final TextView enter;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView publishTime;
    @NonNull
    public final View readTip;
    @NonNull
    public final TextView remainTime;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView teachingSession;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;

    public AdapterBasePaperJobListItem2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // super(...) has to run first, because every assignment below reads a field that the
        // superclass constructor fills.
        super(bindingComponent, root);
        // Each reference is copied once, at construction. If a superclass field is renamed or its
        // type changes, the matching line here has to change with it.
        this.enter = enterButton;
        this.period = periodView;
        this.publishTime = publishTimeView;
        this.readTip = readTipView;
        this.remainTime = remainTimeView;
        this.state = stateView;
        this.teachingSession = teachingSessionView;
        this.title = titleView;
        this.type = typeView;
    }
}
