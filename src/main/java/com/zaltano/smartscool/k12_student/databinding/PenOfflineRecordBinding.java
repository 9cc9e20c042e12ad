/*
 * Holds the four views of the offline record row as final fields, which a generated subclass fills
 * by passing the views it located into the constructor.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Typed handles to the views of R.layout.pen_offline_record. */
public abstract class PenOfflineRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView showSyn;
    @NonNull
    public final RecyclerView recordRecyclerview;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields to watch; the
     * view arguments are stored without checks.
     */
    protected PenOfflineRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llItem, TextView tvSendTime, TextView showSyn, RecyclerView recordRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.llItem = llItem;
        this.tvSendTime = tvSendTime;
        this.showSyn = showSyn;
        this.recordRecyclerview = recordRecyclerview;
    }
}
