package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.FragmentVideoPlayLayoutBindingImpl;

/**
 * R.layout.fragment_video_play_layout under the names its other callers read; the views are those
 * FragmentVideoPlayLayoutBindingImpl finds.
 */
public class FragmentVideoPlayLayoutBinding extends FragmentVideoPlayLayoutBindingImpl {

    public FragmentVideoPlayLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
