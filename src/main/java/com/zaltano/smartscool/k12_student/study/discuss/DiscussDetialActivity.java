/*
 * Shows the replies under one discussion with pull-to-refresh and paging, and lets the user post a
 * reply of text, one image or both, or delete a reply. The discussion comes from the Intent extra
 * "data", and loadData requests page mPage of size mPageSize for it. For images, onActivityResult
 * decodes the picked or captured picture, and UploadRunnable compresses it, Base64-encodes it and
 * uploads it on a worker thread. uploadHandler then stores the returned file id in picFileId, and
 * clickSend attaches that id to the next reply. After a reply is added or deleted, the callbacks
 * adjust the local reply count, reload the list and send a local broadcast so the discussion list
 * refreshes.
 */
package com.zaltano.smartscool.k12_student.study.discuss;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.httpservice.server.DiscussService;
import com.zaltano.smartscool.k12_student.presenter.DiscussPresenter;

import app.adapter.DiscussAdapter;
import app.databinding.DiscussDetialBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 讨论详情(回复列表)
 */
public class DiscussDetialActivity extends PullToRefreshActivity<DiscussPresenter, BaseListResponse, DiscussEntity,DiscussDetialBinding> {
    /**
     * The discussion whose replies are listed; its reply count is kept in step locally as replies
     * are added or removed.
     */
    private DiscussEntity discussEntity;
    /**
     * Index of the reply whose menu was opened last. It is kept in a field because the dialog's
     * delete callback reads it later.
     */
    private int position;

    /**
     * Runs after a reply is posted. It increments the count, reloads from the first page, and
     * clears picFileId and the composer so that the next reply does not carry the old image.
     */
    public void onReplyAdded() {
        int replyCount = discussEntity.getReplyCount();
        discussEntity.setReplyCount(replyCount+1);
        onRefresh(getContentViewBinding().refreshLayout);
        picFileId = null;
        publishLayout.clearData();
        //通知讨论列表刷新数据
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    /**
     * Mirrors onReplyAdded for a deletion: it decrements the count, reloads, and sends the same
     * broadcast action.
     */
    public void onReplyDeleted() {
        int replyCount = discussEntity.getReplyCount();
        discussEntity.setReplyCount(replyCount-1);
        onRefresh(getContentViewBinding().refreshLayout);
        //通知讨论列表刷新数据
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Only a ClassCastException or another exception from the cast reaches the catch, which
        // shows the message and finishes the activity; a missing extra just leaves discussEntity
        // null.
        try {
            discussEntity = (DiscussEntity) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
            e.printStackTrace();
            Toast("数据异常:" + e.getMessage());
            finish();
        }
        // Turns on load-more paging, so scrolling to the end fetches the next page.
        setCanLoadMore(true);
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setTitle(mActivity, "讨论");
        TopbarMenu.setLeftBack(mActivity);

        publishLayout = getContentViewBinding().publishLayout;
        publishLayout.setInfo(mActivity, null, publishClickListener);
        //已结束
        if (discussEntity != null && !"v".equals(discussEntity.getState())) {
            TopbarMenu.setRightTextView(mActivity, "已结束", null, getResources().getColor(R.color.text_color_grey));
            publishLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        mPresent.requestReplyList(new DiscussService.ReplyLisRequest(discussEntity.getDiscussionId(), mPage, mPageSize),discussEntity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> datas) {
        // The adapter is built over mDatas rather than the datas argument; the delete callback
        // indexes that same mDatas with position.
        BaseRecyclerAdapter discussAdapter = new DiscussAdapter(mActivity, mDatas, 0, clickListener);
        return discussAdapter;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Two views route here: the more icon, whose tag is the row position as an Integer,
            // and the image frame, whose tag is the image url as a String.
            switch (v.getId()) {
                case R.id.iv_more:
                    position = (int) v.getTag();
                    List<String> items = new ArrayList<>();
                    items.add("删除");
                    // The dialog has a single 删除 entry, so the chosen index i is not checked and
                    // any pick deletes.
                    showDialog(items, new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The reply id is looked up in mDatas at the moment of the pick, using
                            // the position saved when the menu opened.
                            mPresent.deleteReply(new DiscussService.DeleteReplyRequest(mDatas.get(position).getReplyId()),DiscussDetialActivity.this);
                        }
                    }, getResources().getColor(R.color.text_color_red));
                    break;
                case R.id.fl_image :
                    // The url from the tag is passed to the preview screen to show the full image.
                    String url = (String) v.getTag();
                    //展示原图
                    Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                    intent.putExtra("imageUrl", url);
                    intent.putExtra("isLocal",false);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * 发布器事件
     */
    private MultiPublishLayout.IPublishClickListener publishClickListener = new MultiPublishLayout.IPublishClickListener() {
        @Override
        public void clickSend(View view,EditText contentView) {
            String content = contentView.getText().toString().trim();
            // A reply is rejected only when the trimmed text is empty and no image has been
            // uploaded, so an image-only reply with empty text is allowed.
            if (TextUtils.isEmpty(content)&&picFileId==null) {
                Toast("请输入回复的内容");
                return;
            }
            //提交
            DiscussService.AddReplyLisRequest param = new DiscussService.AddReplyLisRequest();
            param.content = content;
            param.discussionId = discussEntity.getDiscussionId();
            // pics holds at most one id, because only a single uploaded image is tracked.
            if(picFileId != null) {
                param.pics = new ArrayList<String>();
                param.pics.add(picFileId);
            }
            mPresent.addReply(param);
        }


        @Override
        public void startPlay() {

        }

        @Override
        public void stopPlay() {

        }

        @Override
        public void openCapture(View v) {
            // The camera opens only once the CAMERA permission is granted.
            checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA}, new YsDataBindingActivity.OnPMSelectListener() {
                @Override
                public void onPMGranted() {
                    ImageUtil.openCapture(mActivity);
                }
            });
        }

        @Override
        public void pickPicture(View v) {
            // Limits the gallery picker to one picture, matching the single picFileId.
            ImageUtil.setPhotoNumToAdd(1);
            ImageUtil.pickMutiPicture(DiscussDetialActivity.this);
        }

        @Override
        public void deleteImage() {
            // Dropping the id detaches the image from the next reply; setViewInfo(1) resets the
            // image area, just as a non-OK result does in onActivityResult.
            picFileId = null;
            publishLayout.setViewInfo(1);
        }

        @Override
        public void clickRecord() {

        }
    };
    /**
     * 接收图片上传结果的Handler
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // UploadRunnable posts what 0 on success and what 1 on failure.
            if (msg.what == 0) {
                UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                // On success with a null response or null file, picFileId keeps its previous
                // value, yet the preview still shows the picked image.
                if (response != null) {
                    UploadImageHelper.Response.Bean file = response.file;
                    if (file != null) {
                        //pics
                        picFileId = file.getFileId();
                    }
                }
                // imageUri is the picture chosen in onActivityResult; the preview shows it only
                // after the upload callback returns.
                publishLayout.setImageUri(imageUri);
                LoadingDialogUtil.closeLoadingDialog();
            } else {
                // On failure the bitmap and the file id are both cleared, so nothing is attached
                // to the next reply; the failure message in obj is not read.
                Toast("图片上传失败");
                selectedBitmap = null;
                LoadingDialogUtil.closeLoadingDialog();
                picFileId = null;
            }
        }
    };
    /**
     * File id returned by the last successful upload, or null when no image is attached.
     */
    private String picFileId;
    private UploadImageHelper uploadImageHelper = new UploadImageHelper();
    private Bitmap selectedBitmap;
    private MultiPublishLayout publishLayout;
    private Uri imageUri;

    /**
     * 提交图片后返回接收区域,拍照和图库选择
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK, such as a cancel, resets the composer's image area first.
        if(resultCode != RESULT_OK){
            publishLayout.setViewInfo(1);
        }
        // Returns early when the result holds no image, which includes a cancelled pick or
        // capture.
        List<Uri> uris = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (CollectionUtil.isEmpty(uris)) {
            return;
        }
        // Only the first returned uri is used, in line with the one-picture limit.
        imageUri = uris.get(0);
        if (imageUri != null) {
            try {
                // The image is decoded with sampling and compression. A missing or unreadable file
                // shows a toast and returns before any upload starts.
                selectedBitmap = ImageFactory.sampleCompressImage(mActivity.getContentResolver(), imageUri);
            } catch (FileNotFoundException e) {
                //图片不存在
                ToastUtil.Toast(mActivity, R.string.picture_not_exist);
                return;
            } catch (IOException e) {
                //图片损坏
                ToastUtil.Toast(mActivity, R.string.pic_damaged);
                return;
            }
            if (selectedBitmap != null) {
                //上传图片
                LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片");
                // Encoding and uploading run on a new thread to keep them off the main thread.
                new Thread(new UploadRunnable(selectedBitmap)).start();
            }
        }
    }

    /**
     * Inner class, so each run reads the activity's uploadImageHelper and uploadHandler.
     */
    public class UploadRunnable implements Runnable {

        private Bitmap bitmap;

        public UploadRunnable(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            String imageBase64 = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Compresses to JPEG at quality 80 in memory. Base64.DEFAULT then inserts line
                // breaks into the encoded text.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] bytes = baos.toByteArray();
                imageBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both results are wrapped in a Message and sent to uploadHandler. The handler was
            // created on the main thread, so the UI updates run there.
            uploadImageHelper.uploadImage(mActivity, "", imageBase64, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadSuccess(UploadImageHelper.Response response) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = response;
                    uploadHandler.sendMessage(msg);
                }

                @Override
                public void onUploadFailure(String message) {
                    Message msg = new Message();
                    msg.obj = message;
                    msg.what = 1;
                    uploadHandler.sendMessage(msg);
                }
            });
        }
    }


}
