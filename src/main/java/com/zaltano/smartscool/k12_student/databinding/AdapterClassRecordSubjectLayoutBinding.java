/*
 * Holds the final view handles of a class-record subject row: count views and their labels, the
 * subject and class texts, a content text and the item LinearLayout. Nothing here binds data. The
 * constructor only stores the views it receives and passes localFieldCount on to ViewDataBinding.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of R.layout.adapter_class_record_subject_layout; StudentStatBinding
 * maps them.
 */
public abstract class AdapterClassRecordSubjectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSmallTestCount;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvScoreSum;

    @NonNull
    public final TextView tvRollCallCount;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView tvResponCount;

    @NonNull
    public final TextView tvScoreLabel;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvRollCallLabel;

    @NonNull
    public final TextView tvResponLabel;

    @NonNull
    public final TextView tvQueriesLabel;

    @NonNull
    public final TextView tvSmallTestLabel;

    @NonNull
    public final TextView tvQueriesCount;

    @NonNull
    public final TextView tvContent;

    /**
     * The views arrive by position, so the order of this parameter list, not the order of the
     * field declarations, must match what the mapping subclass passes. Moving a parameter without
     * changing the caller would silently swap views of the same type, for example two TextViews.
     */
    protected AdapterClassRecordSubjectLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvSmallTestCount, TextView tvClass, TextView tvScoreSum, TextView tvRollCallCount, LinearLayout itemLayout, TextView tvResponCount, TextView tvScoreLabel, TextView tvSubject, TextView tvRollCallLabel, TextView tvResponLabel, TextView tvQueriesLabel, TextView tvSmallTestLabel, TextView text5, TextView tvQueriesCount, TextView tvContent) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.tvSmallTestCount = tvSmallTestCount;
        this.tvClass = tvClass;
        this.tvScoreSum = tvScoreSum;
        this.tvRollCallCount = tvRollCallCount;
        this.itemLayout = itemLayout;
        this.tvResponCount = tvResponCount;
        this.tvScoreLabel = tvScoreLabel;
        this.tvSubject = tvSubject;
        this.tvRollCallLabel = tvRollCallLabel;
        this.tvResponLabel = tvResponLabel;
        this.tvQueriesLabel = tvQueriesLabel;
        this.tvSmallTestLabel = tvSmallTestLabel;
        this.tvQueriesCount = tvQueriesCount;
        this.tvContent = tvContent;
    }
}
