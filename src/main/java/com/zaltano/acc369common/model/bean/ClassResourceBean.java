package com.zaltano.acc369common.model.bean;

import android.widget.ImageView;

import java.io.Serializable;

public class ClassResourceBean implements Serializable {

    /**
     * Binding helper: shows a drawable resource in an image view.
     */
    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
