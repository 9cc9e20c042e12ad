/*
 * Shows one discussion's replies in a paged pull-to-refresh list, and lets the user post a reply
 * with at most one picture, delete a reply and close the discussion. The DiscussEntity read in
 * initParams supplies the discussion id for every request sent to DiscussPresenter. A picked or
 * captured image is decoded in onActivityResult and uploaded on a worker thread by
 * ImageUploadTask. The result comes back through uploadHandler on the UI thread, which stores the
 * server file id in imageFileId. clickSend, deleteImage, resetAndRefresh and the handler all share
 * imageFileId, and null there means no picture is attached.
 */
package com.zaltano.smartscool.k12_student.study.answer;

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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.MyApplication;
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

public class AnswerDetialActivity extends PullToRefreshActivity<DiscussPresenter, BaseListResponse, DiscussEntity, DiscussDetialBinding> {
    /**
     * Read from the "data" intent extra; initView, loadData, clickSend and the close action all
     * depend on it.
     */
    private DiscussEntity discuss;
    //上传图片帮助类
    private UploadImageHelper uploadHelper = new UploadImageHelper();
    /**
     * Shared by the reply rows (through DiscussAdapter) and the top bar's right text view, and
     * dispatches on the clicked view's id; each row view carries its payload in its tag.
     */
    public View.OnClickListener replyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fl_image:
                    String imageUrl = (String) v.getTag();
                    Intent intent2 = new Intent(mActivity, PreviewImageActivity.class);
                    intent2.putExtra("imageUrl", imageUrl);
                    intent2.putExtra("isLocal", false);
                    startActivity(intent2);
                    break;
                case R.id.iv_more:
                    // The tag holds the row's index into mDatas; it is kept in a field because the
                    // delete callback runs later, when the dialog item is chosen.
                    replyIndex = (int) v.getTag();
                    List<String> itemList = new ArrayList<>();
                    itemList.add("删除");
                    showDialog(itemList, new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            mPresent.deleteReply(new DiscussService.DeleteReplyRequest(mDatas.get(replyIndex).getReplyId()), AnswerDetialActivity.this);
                        }
                    }, getResources().getColor(R.color.text_color_red));
                    break;
                case R.id.tv_right:
                    mPresent.closeDiscussion(v, new DiscussService.CloseDiscussionRequest(discuss.getDiscussionId(), "f"));
                    break;
                default:
                    break;
            }
        }
    };
    private int replyIndex;
    /**
     * Set only by uploadHandler after a successful upload. It is cleared on upload failure, in
     * deleteImage and in resetAndRefresh.
     */
    private String imageFileId;
    private MultiPublishLayout publishLayout;
    private Bitmap pickedBitmap;
    /**
     * Kept so that uploadHandler can show the preview for this URI once the upload finishes.
     */
    private Uri imageUri;
    private MultiPublishLayout.IPublishClickListener publishListener = new MultiPublishLayout.IPublishClickListener() {

        @Override
        public void clickSend(View view, EditText editText) {
            String content = editText.getText().toString().trim();
            // A reply needs text or an uploaded picture; for example, blank text plus an uploaded
            // image is sent with empty content and a one-element pics list.
            if (TextUtils.isEmpty(content) && imageFileId == null) {
                Toast("请输入回复的内容");
                return;
            }

            DiscussService.AddReplyLisRequest request = new DiscussService.AddReplyLisRequest();
            request.content = content;
            request.discussionId = discuss.getDiscussionId();
            // With no picture, pics is left unset rather than set to an empty list.
            if (imageFileId != null) {
                request.pics = new ArrayList<>();
                request.pics.add(imageFileId);
            }
            mPresent.addReply(request);
        }

        @Override
        public void openCapture(View view) {
            // The camera opens only from the granted callback.
            checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA}, new YsDataBindingActivity.OnPMSelectListener() {
                @Override
                public void onPMGranted() {
                    ImageUtil.openCapture(mActivity);
                }
            });
        }

        @Override
        public void pickPicture(View view) {
            // The picker is limited to one photo because the reply holds a single imageFileId.
            ImageUtil.setPhotoNumToAdd(1);
            ImageUtil.pickMutiPicture(AnswerDetialActivity.this);
        }

        @Override
        public void clickRecord() {

        }

        @Override
        public void startPlay() {

        }

        @Override
        public void stopPlay() {

        }

        @Override
        public void deleteImage() {
            // Clearing the id means the next send carries no picture; setViewInfo(1) is the same
            // reset that onActivityResult applies when a pick is cancelled.
            imageFileId = null;
            publishLayout.setViewInfo(1);
        }
    };

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    /**
     * Reloads through the base class's onRefresh, then tells other screens through a local
     * broadcast that the list changed.
     */
    public void refreshAndBroadcast() {
        onRefresh(getContentViewBinding().refreshLayout);
        //发送列表变更广播
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    /**
     * Also drops the attached image id and clears the input box, so the next reply starts empty.
     */
    public void resetAndRefresh() {
        onRefresh(getContentViewBinding().refreshLayout);
        imageFileId = null;
        publishLayout.clearData();
        //发送列表变更广播
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // If the cast or the extra lookup throws, the user sees the message and the activity
        // finishes.
        try {
            discuss = (DiscussEntity) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
            e.printStackTrace();
            Toast("数据异常:" + e.getMessage());
            finish();
        }
        // Lets the base class call loadData again with later pages.
        setCanLoadMore(true);
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setTitle(mActivity, "答疑");
        TopbarMenu.setLeftBack(mActivity);
        publishLayout = getContentViewBinding().publishLayout;
        publishLayout.setInfo(mActivity, null, publishListener);
        //如果是私密，且是自己的话，才加载回复框
        if ("t".equals(discuss.getReplyRange()) && !MyApplication.getInstance().getUserIdString().equals("" + discuss.getUserId())) {
            publishLayout.setVisibility(View.GONE);
        }
        // The asker may close an open question (tv_right).
        if (MyApplication.getInstance().getUserIdString().equals("" + discuss.getUserId()) && "v".equals(discuss.getState())) {
            TopbarMenu.setRightTextView(mActivity, "关闭问题", replyClickListener);
        }
    }

    @Override
    public void loadData() {
        // mPage and mPageSize come from PullToRefreshActivity, which advances them on refresh and
        // load-more.
        mPresent.requestReplyList(new DiscussService.ReplyLisRequest(discuss.getDiscussionId(), mPage, mPageSize), discuss);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result resets the image area, but the URI lookup below still runs,
        // and only a non-empty list goes on.
        if (resultCode != RESULT_OK) {
            publishLayout.setViewInfo(1);
        }
        List<Uri> uris = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (!CollectionUtil.isEmpty(uris)) {
            // Only the first returned URI is used.
            imageUri = uris.get(0);
            if (imageUri != null) {
                try {
                    // A missing file or a read error shows a toast and stops before any upload
                    // starts.
                    pickedBitmap = ImageFactory.sampleCompressImage(mActivity.getContentResolver(), imageUri);
                } catch (FileNotFoundException e) {
                    ToastUtil.Toast(mActivity, R.string.picture_not_exist);
                    return;
                } catch (IOException e) {
                    ToastUtil.Toast(mActivity, R.string.pic_damaged);
                    return;
                }
                if (pickedBitmap != null) {
                    // The dialog stays up until uploadHandler closes it, whether the upload
                    // succeeds or fails.
                    LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片");
                    // Encoding and uploading run off the UI thread; the outcome returns only
                    // through uploadHandler.
                    new Thread(new ImageUploadTask(pickedBitmap)).start();
                }
            }
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> datas) {
        // The adapter is built over the activity's mDatas rather than the datas argument, and it
        // gets replyClickListener so the row clicks reach the dispatch above.
        BaseRecyclerAdapter adapter = new DiscussAdapter(mActivity, mDatas, 0, replyClickListener);
        return adapter;
    }

    public void closeDiscussSucess(View v) {
        // Assumes it receives the top bar's right view, which is a TextView.
        TextView tv = (TextView) v;
        tv.setText("已结束");
        tv.setTextColor(getResources().getColor(R.color.text_color_grey));
        tv.setClickable(false);
        //结束后就不能再回复了
        publishLayout.setVisibility(View.GONE);
        //发送列表变更广播
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Created with the no-arg constructor while the activity is built, so it runs on that thread's
     * looper. It takes what 0 with a Response as success and any other value as failure.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                    if (response != null && response.file != null) {
                        imageFileId = response.file.getFileId();
                    }
                    // The preview is shown once success is reported, even if the response carried
                    // no file.
                    publishLayout.setImageUri(imageUri);
                    LoadingDialogUtil.closeLoadingDialog();
                    break;
                default:
                    Toast("图片上传失败");
                    pickedBitmap = null;
                    LoadingDialogUtil.closeLoadingDialog();
                    //重置fileId
                    imageFileId = null;
                    break;
            }
        }
    };

    /**
     * 图片上传异步线程。
     */
    public class ImageUploadTask implements Runnable {
        private Bitmap bitmap;

        public ImageUploadTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Compresses the bitmap to JPEG at quality 80 and Base64-encodes it with DEFAULT flags,
         * which wraps lines. The text is then handed to UploadImageHelper, whose callbacks post a
         * Message to uploadHandler.
         */
        @Override
        public void run() {
            //Base64编码照片
            String message = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] bytes = baos.toByteArray();
                message = Base64.encodeToString(bytes, Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadHelper.uploadImage(mActivity, "", message, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadFailure(String errorString) {
                    Message msg = new Message();
                    // The error text goes along as obj, but the handler shows a fixed failure
                    // message and does not read it.
                    msg.what = 1;
                    msg.obj = errorString;
                    uploadHandler.sendMessage(msg);
                }

                @Override
                public void onUploadSuccess(UploadImageHelper.Response response) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = response;
                    uploadHandler.sendMessage(msg);
                }
            });
        }
    }
}
