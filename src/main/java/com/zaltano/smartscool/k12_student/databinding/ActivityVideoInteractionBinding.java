package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.VideoInteractionBindingImpl;

/**
 * R.layout.activity_video_interaction under the names its other callers read; the views are those
 * VideoInteractionBindingImpl finds.
 */
public class ActivityVideoInteractionBinding extends VideoInteractionBindingImpl {

    public ActivityVideoInteractionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
