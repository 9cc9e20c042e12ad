/*
 * Activity that shows one image in full, taking its path from the "filePath" intent extra.
 * initView loads the path with Glide into the binding's imageView, using the same icon as
 * placeholder and error image. Tapping the image opens PreviewImageActivity titled with the
 * inherited resourceBean's name. An empty or missing path shows the empty view instead.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.PictureBinding;

public class PictureInteractionActivity extends FileInteractionActivity<PictureBinding> {

    public String filePath;
    public ImageView imageView;

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // initView tests this path, so it must be read here first.
        filePath = getIntent().getStringExtra("filePath");
    }


    @Override
    public void initView() {
        super.initView();
        imageView = getDataBinding().imageView;
        if (!TextUtils.isEmpty(filePath)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_default_answer)  //加载成功之前占位图
                    .error(R.drawable.icon_default_answer)  //加载错误之后的错误图
                    .priority(Priority.HIGH);

            // A path that fails to load falls back to the error icon, and the tap handler is still
            // attached.
            Glide.with(mActivity).load(filePath).apply(options).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getHostActivity(PictureInteractionActivity.this), PreviewImageActivity.class);
                    // The title comes from resourceBean, inherited from FileInteractionActivity;
                    // the url is passed as both thumbnail and full image.
                    intent.putExtra("title", resourceBean.getName());
                    intent.putExtra("thumbnailImageUrl", filePath);
                    intent.putExtra("imageUrl", filePath);
                    startActivity(intent);
                }
            });
        } else {
            showEmptyView();
        }
    }

    @Override
    public int getBindingLayoutId() {
        return R.layout.activity_picture_interaction;
    }


    /**
     * Static accessor for mActivity, used by the anonymous click listener to create its Intent.
     */
    public static Activity getHostActivity(PictureInteractionActivity activity) {
        return activity.mActivity;
    }
}
