/*
 * Pager page that shows a single image with Glide and opens PreviewImageActivity when the image is
 * tapped. newInstance stores the path in the arguments, and initParams reads it back under the
 * same "url" key. initView then loads the image or, for an empty path, shows the empty view.
 * loadData does nothing, because all work happens in initView.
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
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.PictureBinding;

public class PictureFragment extends YsDataBindingFragment<PictureBinding> {
    public String url;
    public ImageView imageView;

    /**
     * The path is the only argument, stored under "url"; initParams reads the same key.
     */
    public static PictureFragment newInstance(String filePath) {
        PictureFragment pictureFragment = new PictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", filePath);
        pictureFragment.setArguments(bundle);
        return pictureFragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_picture_interaction;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {

        // The fragment must be created through newInstance; without setArguments, getArguments
        // returns null and this line throws.
        url = getArguments().getString("url");
    }

    @Override
    public void initView(View view) {
        imageView = getContentViewBinding().imageView;
        if (!TextUtils.isEmpty(url)) {
            // The same default icon serves as both the placeholder and the error image, and the
            // request gets high priority.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_default_answer)  //加载成功之前占位图
                    .error(R.drawable.icon_default_answer)  //加载错误之后的错误图
                    .priority(Priority.HIGH);
            Glide.with(mActivity)
                    .load(url)
                    .apply(options)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets the same url as both thumbnail and full image, under a
                    // fixed title.
                    Intent intent = new Intent(getHostActivity(PictureFragment.this), PreviewImageActivity.class);
                    intent.putExtra("title", "图片详情");
                    intent.putExtra("thumbnailImageUrl", url);
                    intent.putExtra("imageUrl", url);
                    startActivity(intent);
                }
            });
        } else {
            showEmptyView();
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * Static accessor for the fragment's mActivity, used by the click listener above to build its
     * Intent.
     */
    public static Activity getHostActivity(PictureFragment activity) {
        return activity.mActivity;
    }
}
