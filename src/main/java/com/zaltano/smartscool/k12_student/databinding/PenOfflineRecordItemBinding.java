/*
 * Maps the offline record item's inherited subject-statistics views onto the names its callers
 * use, copying each reference once in the constructor after super has located them.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.SubjectStatBinding;

/**
 * R.layout.pen_offline_record_item under the names its other callers read; the views are those
 * SubjectStatBinding finds.
 */
public class PenOfflineRecordItemBinding extends SubjectStatBinding {
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView subjectName;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAnserNum;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvNotAnserNum;
    @NonNull
    public final TextView tvTotalNum;

    public PenOfflineRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.line = dividerView;
        // this is needed because the constructor parameter root hides the field; the field gets
        // the inner rootLayout, while the parameter stays the inflated view.
        this.root = rootLayout;
        this.subjectName = subjectText;
        this.title = nameText;
        // tvAnserNum reads correctCountText and tvNotAnserNum reads unAnswerCountText.
        this.tvAnserNum = correctCountText;
        this.tvCheck = statusText;
        this.tvNotAnserNum = unAnswerCountText;
        this.tvTotalNum = totalCountText;
    }
}
