/*
 * Gives the study message row's views named fields. Unlike the sibling bindings, it takes the root
 * itself and finds the rest by id in the constructor, not from the parent's fields.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.DateTimeItemBindingImpl;
import com.zaltano.smartscool.k12_student.R;

/**
 * R.layout.study_message_item under the names its other callers read; the views are those
 * DateTimeItemBindingImpl finds.
 */
public class StudyMessageItemBinding extends DateTimeItemBindingImpl {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final ImageView ivRedPoint;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDatetime;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView remainTime;
    @NonNull
    public final TextView tvTimeState;

    public StudyMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Casts the root directly, so the row's top view must be a LinearLayout or construction
        // throws ClassCastException.
        this.llItem = (LinearLayout) root;
        // Each lookup walks root's tree; a missing id leaves that field null.
        this.ivRedPoint = root.findViewById(R.id.iv_red_point);
        this.tvContent = root.findViewById(R.id.tv_content);
        this.tvDatetime = root.findViewById(R.id.tv_datetime);
        this.tvWeek = root.findViewById(R.id.tv_week);
        this.remainTime = root.findViewById(R.id.remainTime);
        this.tvTimeState = root.findViewById(R.id.tv_time_state);
    }
}
