/*
 * Shows one picture from a URL passed in the arguments. initParams reads the URL, and initView
 * loads it with Glide at high priority, showing the same default drawable while loading and on
 * error. Tapping the picture opens PreviewImageActivity with the URL as both thumbnail and full
 * image. An empty URL shows the empty view instead.
 */
package com.zaltano.smartscool.k12_student.study.file;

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
import com.zaltano.smartscool.k12_student.databinding.ActivityPictureInteractionBinding;

public class PictureInteractionFragment extends YsDataBindingFragment<ActivityPictureInteractionBinding> {
    protected ImageView ivPicture;

    protected String filePath;

    /**
     * The pager passes a server file id here, and it is loaded directly as the URL.
     */
    public static PictureInteractionFragment newInstance(String url) {
        PictureInteractionFragment fragment = new PictureInteractionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }



    @Override
    protected void initParams(Bundle bundle) {
        // Unlike the document page, this override does not call super.initParams.
        filePath = getArguments().getString("url");
    }

    @Override
    protected void initView(View view) {
        ivPicture = getContentViewBinding().ivPicture;
        if (!TextUtils.isEmpty(filePath)) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_default_answer)
                    .error(R.drawable.icon_default_answer)
                    .priority(Priority.HIGH);
            // Glide is bound to the hosting activity rather than to this fragment.
            Glide.with(this.mActivity)
                    .load(filePath)
                    .apply(requestOptions)
                    .into(ivPicture);
            //启动预览图片页面
            ivPicture.setOnClickListener(new View.OnClickListener() {
                // The listener is attached only when there is a URL, so an empty page has no tap
                // action.
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                    intent.putExtra("title", "图片详情");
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
    protected int getContentViewId() {
        return R.layout.activity_picture_interaction;
    }
}
