package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PictureItemBinding;

/**
 * R.layout.activity_picture_interaction under the names its other callers read; the views are those
 * PictureItemBinding finds.
 */
public class ActivityPictureInteractionBinding extends PictureItemBinding {
    @NonNull
    public final ImageView ivPicture;

    public ActivityPictureInteractionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivPicture = imageView;
    }
}
