/*
 * Lets a student view a job's attached files page by page and build an answer from text, images,
 * at most one video and at most one audio recording, which the presenter then saves. initParams
 * reads the job and its file list from the intent, initView wires the pager, the indicator strip
 * and every attach, play and delete control, and loadData asks the presenter for the stored
 * answer, which onGetStuAnswer splits back into the image list and the video and audio slots.
 * Every change to the attachments ends in refreshFileIds, which rebuilds the comma-joined fileIds
 * string that both submit and the back-press save send. Images upload one after another through a
 * chain of handler callbacks; videos are compressed when too large and then go either through a
 * direct file upload or a signed two-step publish. savedFileIds and savedAnswer hold the last
 * state the server is known to have, so leaving without changes skips the save prompt.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.activity.AudioPlayActivity;
import com.base.YsMvpBindingActivity;
import com.https.MyRefererOkHttp;
import com.liuzhongjun.videorecorddemo.videocompressor.UriPathUtil;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.manager.UpLoadVideoManager;
import com.observer.DialogObserver;
import com.response.ResultResponse;
import com.response.UploadFileResponse;
import com.response.VideoIdResponse;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.view.MP3RecordView;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.smartscool.k12_student.entity.bean.PhotoFileUrlBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.smartscool.k12_student.adapter.PhotoRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.acc369common.ui.record.VideoRecordActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UploadFileUtils;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.FileJobResponse;
import com.zaltano.smartscool.k12_student.httpservice.JobFileAnswerService;
import com.zaltano.smartscool.k12_student.presenter.JobFileAnswerPresent;

import androidx.fragment.app.FragmentPagerAdapter;
import app.databinding.ViewMulFileInteractionBinding;
import filepreview.Refreshable;
import util.DensityUtil;
import util.UriUtil;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * 多文件作答
 */
public class MulFileInteractionActivity<DBiding extends ViewDataBinding> extends YsMvpBindingActivity<JobFileAnswerPresent, ViewMulFileInteractionBinding> implements JobFileAnswerPresent.JobFileAnswerView, TXUGCPublishTypeDef.ITXVideoPublishListener {
    private DBiding dataBinding;
    /**
     * Row holding the add-attachment controls; onGetStuAnswer hides it when the job's
     * isAllowDoPaper value is stopAnswer, so nothing new can be attached.
     */
    private LinearLayout isEditlayout;
    private HorizontalScrollView scrollView;
    public SmartResourceBean resourceBean;
    /**
     * Image attachments in display order. The delete listener indexes it by adapter position, so
     * every change must be followed by notifyDataSetChanged; onGetStuAnswer replaces it with a new
     * list object and builds a new adapter around that list.
     */
    private List<PhotoFileUrlBean> imageList;
    private PhotoRecyclerAdapter imageAdapter;
    private PhotoRecyclerAdapter.OnItemViewClickListener clickListener;
    private PhotoRecyclerAdapter.OnItemViewDelListener deleteListener;
    /**
     * The single video attachment; null means no video. refreshFileIds appends its fileId after
     * all image ids, and the play button only acts when its url is non-empty.
     */
    private PhotoFileUrlBean videoBean;
    /**
     * The single audio attachment; null means no recording. refreshFileIds appends its fileId
     * last, after the images and the video.
     */
    private PhotoFileUrlBean audioBean;
    /**
     * Set by DownloadPermissionListener when a real download starts and cleared on success or
     * failure; downloadFile rejects any new request while it is true, so only one download runs at
     * a time.
     */
    private boolean downloadInProgress;
    /**
     * fileIds is the comma-joined attachment id list rebuilt by refreshFileIds. savedFileIds and
     * savedAnswer are the baseline taken after onGetStuAnswer and after a successful save in
     * onSuccess; onBackPressed compares the current values against them.
     */
    private String fileIds, savedFileIds, savedAnswer;
    /**
     * One horizontal progress dialog shared by downloads, compression and video upload.
     * closeProgressDialog sets it to null only after cancelling a showing dialog, and
     * openProgressDialog builds a new one when it is null.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in setVideoPath and, if still missing, in sendErrorMessage. getUploadVideoToken and
     * uploadVideoCallback call it without a null check, so they rely on setVideoPath having run
     * first.
     */
    private UpLoadVideoManager videoManager;
    private ImageView playVideoButton, deleteVideoButton, playAudioButton, deleteAudioButton;
    private FrameLayout videoContainer, audioContainer;
    public Button submitButton;
    private EditText answerEdit;
    /**
     * Per-batch slots indexed by the position of each picked image; setBitmapList fills them and
     * the upload chain reads imageBitmaps[index + 1] to start the next image.
     */
    private Thread[] imageThreads = new Thread[9];
    private Bitmap[] imageBitmaps = new Bitmap[9];
    /**
     * imageCount is the size of the current image batch. uploadIndex counts handled responses; its
     * value plus one is the image number shown in failure toasts.
     */
    private int uploadIndex, imageCount;
    private RecyclerView attachmentRecycler, teacherRecycler;
    /**
     * Status of each image in the batch: 0 while pending, non-zero once a response has been
     * handled. The loading dialog closes when no entry is still 0.
     */
    private int[] uploadStatus;
    private boolean uploadsFinished;
    /**
     * Full-screen popup for recording audio; built once by initRecordWindow and shown from the
     * record button after permissions are granted.
     */
    private PopupWindow recordPopup;
    private View addVideoView, addImageView, recordAudioView;
    /**
     * Job files passed in the intent; each entry becomes one page of the pager and, when there are
     * two or more, one numbered indicator.
     */
    public List<Job.FileBean> fileBeans;
    private NoScrollViewPager viewPager;
    private LinearLayout indicatorLayout;
    /**
     * Used only to inflate and style indicator views through getView; it is never attached to a
     * list.
     */
    private CommonAdapter<Job.FileBean> indicatorAdapter;
    private FileFragmentStatePagerAdapter pagerAdapter;
    private MP3RecordView recordView;
    /**
     * Set in initParams; reportReadTime sends the whole seconds elapsed since then.
     */
    private long startTime = 0;//进入页面的时间
    /**
     * Folder under the public Movies directory where compressed videos are written; compressVideo
     * creates it when it does not exist yet.
     */
    public String videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YunKeTang/";
    public boolean loaded = false;
    /**
     * Built by the first beginUpload and reused afterwards; this activity is its listener,
     * receiving onPublishProgress and onPublishComplete.
     */
    private TXUGCPublish publisher = null;
    /**
     * Assigned only when publishVideo accepts the job; uploadVideoCallback later stores it in
     * videoBean next to the returned fileId.
     */
    private String pendingVideoPath = "";//正在上传的视频path
    private ProgressBar progressBar;

    /**
     * Pager adapter over the fragments field; getCount and getItem read that field directly, so
     * fragments must hold a list before this adapter is given to a pager.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {
        public FragmentListAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Backing list for FragmentListAdapter; starts as null.
     */
    public ArrayList<Fragment> fragments = null;
    /**
     * Index of the page currently shown. Indicator styling reads it, indicator taps on this index
     * are ignored, and every page switch updates it before updateIndicators runs.
     */
    public int selectedIndex = 0;
    /**
     * compressVideo compares the width times the height of the first decoded frame against this
     * value; a count equal to it is still uploaded without compression.
     */
    private int maxPixelCount = 8847360;//超过该像素数的视频需要先压缩

    private MyOkHttp httpClient = new MyRefererOkHttp();

    @Override
    public int getContentViewId() {
        return R.layout.view_mul_file_interaction;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * 加载文件是第一个文件
     */
    private void loadFirstFile() {
        // Copies the first entry's suffix, name, server address and id into a fresh
        // SmartResourceBean so that bean's own download logic can be reused. Only the first page
        // is fetched up front, and only when isNeedDownLoad says a download is required; otherwise
        // nothing happens because the pager already starts on page 0.
        Job.FileBean fileBean = fileBeans.get(0).fileBean;
        SmartResourceBean bean1 = new SmartResourceBean();
        bean1.setSuffixName(fileBean.getSuffixName());
        bean1.setPrepare_name(fileBean.getSaveName());
        bean1.setFileUrl(fileBean.getServerFileId());
        bean1.setFileId(fileBean.getFileId());
        if (bean1.isNeedDownLoad()) {
            downloadFile(bean1, 0);
        }
    }

    /**
     * Hands a signed video to the publisher. publishVideo returning 0 means the job started, so
     * the progress dialog opened in getUploadVideoToken stays open until onPublishComplete closes
     * it; any other return code is shown in a toast and the dialog is closed here because no
     * completion callback will follow.
     */
    private void beginUpload(String signature, String videoPath) {
        if (publisher == null) {
            publisher = new TXUGCPublish(mActivity, "independence_android");
            publisher.setListener(this);
        }

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoPath;

        int result = publisher.publishVideo(param);
        if (result != 0) {
            ToastUtil.Toast(mActivity, "视频上传失败,beginUpload错误代码：" + result);
            closeProgressDialog();
        } else {
            pendingVideoPath = videoPath;
        }
    }

    /**
     * Cancels and forgets the dialog only when it is showing. A built dialog that is not showing
     * stays in the field, so openProgressDialog reuses it instead of creating another.
     */
    private void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Byte-level upload progress is not shown; the dialog opened for the upload stays at its
     * initial value until completion.
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
    }

    //视频上传回调
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // The dialog is closed first so it disappears for both outcomes. retCode 0 means the
        // publish succeeded, and the returned videoId is then registered with the server through
        // uploadVideoCallback, tagged student_answer, which yields the fileId used in fileIds. Any
        // other code, including one caused by the dialog's cancel button, is only logged.
        closeProgressDialog();
        LogUtil.e(result.retCode + " " + "上传视频结果:" + (result.retCode == 0 ? result.videoURL : result.descMsg));
        if (result.retCode == 0) {
            uploadVideoCallback(new UpLoadVideoManager.UpLoadVideoCallbackBean(result.videoId, "", "student_answer"));
        } else {
            LogUtil.e("已取消上传");
        }
    }

    //刷新指示器选中状态
    private void updateIndicators(LinearLayout layout) {
        // The casts assume each indicator's root view is a LinearLayout whose first child is the
        // number TextView. The child at selectedIndex gets the white text on the selected shape
        // and every other child the normal style, so selectedIndex must already hold the new page
        // before this runs.
        for (int index = 0; index < layout.getChildCount(); index++) {
            LinearLayout childLayout = (LinearLayout) layout.getChildAt(index);
            TextView textView = (TextView) childLayout.getChildAt(0);
            if (index == selectedIndex) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.indicate_shape);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black2));
                textView.setBackgroundResource(R.drawable.indicate_shape_normal);
            }
        }
    }

    private void startImageUpload(Bitmap bitmap, int index) {
        // A null bitmap returns without starting anything, so no response arrives for that index
        // and no later index is started from it.
        if (bitmap == null) {
            return;
        }
        // Whatever thread setBitmapList stored in this slot is replaced by an ImageUploadWorker
        // before anything is started.
        imageThreads[index] = new ImageUploadWorker(MulFileInteractionActivity.this, bitmap, index);
        imageThreads[index].start();
    }

    /**
     * 上传图片子线程
     */
    class ImageUploadWorker extends Thread {

        /**
         * Encodes the bitmap to Base64 on this worker thread, then starts one more thread that
         * runs UploadImageRunnable for the same index; the activity passed to the constructor is
         * not kept.
         */
        private Bitmap bitmap;
        private int index;

        public ImageUploadWorker(MulFileInteractionActivity<DBiding> activity, Bitmap bitmap, int index) {
            this.bitmap = bitmap;
            this.index = index;
        }

        @Override
        public void run() {
            String base64 = ImageUtil.bitmapToBase64(bitmap);
            new Thread(new UploadImageRunnable(base64, index)).start();
        }
    }

    /**
     * 预先为每张图片创建的上传线程
     */
    class ImageUploadThread extends Thread {

        /**
         * Encodes and uploads within the same thread. setBitmapList stores one per picked image in
         * imageThreads, and startImageUpload later overwrites each slot with an ImageUploadWorker
         * before starting it.
         */
        private Bitmap bitmap;
        private int index;

        public ImageUploadThread(MulFileInteractionActivity<DBiding> activity, Bitmap bitmap, int index) {
            this.bitmap = bitmap;
            this.index = index;
        }

        @Override
        public void run() {
            new UploadImageRunnable(ImageUtil.bitmapToBase64(bitmap), index).run();
        }
    }

    /**
     * Second step of a signed video upload: reports the published videoId to the server, whose
     * reply carries the fileId. On a true state with data it fills videoBean with that id and
     * pendingVideoPath, rebuilds fileIds and swaps the add-video button for the video tile. A
     * false state or missing data only closes the loading dialog; an exception inside the handler
     * shows a failure toast.
     */
    private void uploadVideoCallback(UpLoadVideoManager.UpLoadVideoCallbackBean upLoadVideoCallbackBean) {
        videoManager.uploadVideoCallback(upLoadVideoCallbackBean).subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mActivity, false) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                LoadingDialogUtil.closeLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<VideoIdResponse> response) {
                try {
                    if (response.state) {
                        LogUtil.e("视频Callback" + response.message);
                        ToastUtil.Toast(mContext, "视频上传成功");
                        VideoIdResponse bean = response.data;
                        if (bean != null) {
                            String fileId = bean.getFileId();
                            LogUtil.e("fileId:" + fileId);
                            videoBean = new PhotoFileUrlBean(fileId, pendingVideoPath);
                            refreshFileIds();
                            videoContainer.setVisibility(View.VISIBLE);
                            deleteVideoButton.setVisibility(View.VISIBLE);
                            addVideoView.setVisibility(View.GONE);
                            // The 100 ms delay lets the newly visible tile be measured before the
                            // scroll view jumps to its right edge, so the new attachment is in
                            // view.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 100);
                        }
                    }
                    LoadingDialogUtil.closeLoadingDialog();
                } catch (Exception e) {
                    ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                    LoadingDialogUtil.closeLoadingDialog();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds fileIds from scratch in the order images, video, audio, each prefixed with a comma,
     * then removes the leading comma. Example: images a and b plus audio c give ",a,b,c" and then
     * "a,b,c". With images present it also hides the add-image button at nine and resizes the
     * recycler. Submit is only ever enabled here; callers that remove attachments decide whether
     * to disable it.
     */
    public void refreshFileIds() {
        fileIds = "";
        if (imageList != null && !imageList.isEmpty()) {
            for (PhotoFileUrlBean bean : imageList) {
                fileIds += "," + bean.fileId;
            }
            if (imageList.size() >= 9) {
                addImageView.setVisibility(View.GONE);
            } else {
                addImageView.setVisibility(View.VISIBLE);
            }
            // The horizontal recycler is sized to its items at 70dp each, so three images give
            // 210dp converted to pixels.
            ViewGroup.LayoutParams layoutParams = attachmentRecycler.getLayoutParams();
            layoutParams.width = AppUtil.dip2px(mActivity, 70.0F) * imageList.size();
            attachmentRecycler.setLayoutParams(layoutParams);
        }
        if (videoBean != null) {
            fileIds = fileIds + "," + videoBean.fileId;
        }
        if (audioBean != null) {
            fileIds = fileIds + "," + audioBean.fileId;
        }
        // An empty result leaves the submit button in whatever state it had.
        if (fileIds != null && !fileIds.isEmpty()) {
            if (fileIds.startsWith(",")) {
                fileIds = fileIds.replaceFirst(",", "");
            }
            submitButton.setBackgroundColor(getResources().getColor(R.color.bar_green));
            submitButton.setEnabled(true);
        }
    }

    /**
     * Uses the first configured locale on Android N and later and the single legacy locale field
     * before that; its only caller formats the compressed video's file name.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getSystemLocale(config) : getSystemLocaleLegacy(config);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    /**
     * Uploads one Base64 JPEG and forwards the outcome to a new handler for its index: what 0
     * carries the response object and what 1 the error text. The handler then updates the image
     * list, records the status and starts the next image in the batch.
     */
    class UploadImageRunnable implements Runnable {

        private String base64Data;
        private int index;

        public UploadImageRunnable(String base64, int index) {
            this.base64Data = base64;
            this.index = index;
        }

        @Override
        public void run() {
            // One Message is taken from the pool per upload and filled inside whichever of the two
            // callbacks fires.
            Message message = Message.obtain();
            new UploadImageHelper().uploadImage(mActivity, "jpg", base64Data, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadSuccess(UploadImageHelper.Response response) {
                    message.what = 0;
                    message.obj = response;
                    createUploadHandler(index).sendMessage(message);
                }

                @Override
                public void onUploadFailure(String msg) {
                    message.what = 1;
                    message.obj = msg;
                    createUploadHandler(index).sendMessage(message);
                }
            });
        }
    }

    /**
     * Reuses the existing dialog when there is one and resets it to a horizontal bar with a
     * maximum of 100. Back dismisses it but touches outside do not. With showCancel the negative
     * button asks the publisher to cancel, and the result of that cancel arrives later in
     * onPublishComplete.
     */
    private void openProgressDialog(String message, boolean showCancel) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        if (showCancel) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new ProgressDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (publisher != null) {
                        publisher.canclePublish();
                    }
                }
            });
        }
        progressDialog.show();
    }

    /**
     * Calls arriving when no dialog is showing are dropped, so progress reported after the dialog
     * closed has no effect.
     */
    private void setProgressDialog(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    @Override
    public void initParams(Bundle bundle) {
        startTime = System.currentTimeMillis();
        mPresent.attachView(this);
        try {
            resourceBean = (SmartResourceBean) getIntent().getSerializableExtra("resourceBean");
            fileBeans = (List<Job.FileBean>) getIntent().getSerializableExtra("fileBeans");
        } catch (Exception e) {
            e.printStackTrace();
            Toast("数据异常:" + e.getMessage());
            finish();
        }
    }

    public void initRecordWindow() {
        // Builds the full-screen recording popup once. Its press button and tip text are handed to
        // recordView, which runs the recording and reports through the listener set in initView;
        // this must run after recordView is bound, which is why initView calls it last.
        final View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_record_lauch, null);
        recordPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recordPopup.setContentView(contentView);
        recordPopup.setFocusable(true);
        recordPopup.setTouchable(true);
        recordPopup.setOutsideTouchable(true);
        ImageView closeImage = (ImageView) contentView.findViewById(R.id.close);
        final TextView tipTv = (TextView) contentView.findViewById(R.id.tip);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPopup.dismiss();
            }
        });
        ImageButton recordButton = (ImageButton) contentView.findViewById(R.id.press_record);
        recordView.setRootView(recordButton, tipTv);
    }

    /**
     * Binds views and listeners in a fixed order. Listeners refer to fields assigned further down,
     * which is fine only because they fire later, while the state checks near the end need
     * submitButton and answerEdit already bound, and initRecordWindow needs recordView.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "");
        TopbarMenu.setTitle(mActivity, resourceBean.getPrepare_name());
        indicatorLayout = getContentViewBinding().llIndicator;
        viewPager = getContentViewBinding().viewPager;
        progressDialog = new ProgressDialog(mActivity);
        if (!CollectionUtil.isEmpty(fileBeans)) {
            pagerAdapter = new FileFragmentStatePagerAdapter(getSupportFragmentManager(), fileBeans);
            viewPager.setAdapter(pagerAdapter);
            // Keeps every file page alive, so moving between pages never destroys a page that
            // already holds downloaded content.
            viewPager.setOffscreenPageLimit(fileBeans.size());
        }
        // Indicators appear only for two or more files; with a single file neither the indicator
        // strip is built nor the first file pre-downloaded.
        if (CollectionUtil.isEmpty(fileBeans) || fileBeans.size() < 2) {
            indicatorLayout.setVisibility(View.GONE);
        } else {
            //加载指示器
            indicatorLayout.setVisibility(View.VISIBLE);
            indicatorLayout.removeAllViews();
            indicatorAdapter = new CommonAdapter<Job.FileBean>(this, fileBeans, R.layout.adapter_indicate_item) {
                @Override
                public void convertView(View convertView, int position, Job.FileBean data) {
                    TextView textView = CommonViewHolder.get(convertView, R.id.tv);
                    // Indicator labels start at 1 for position 0.
                    textView.setText((position + 1) + "");
                    if (position == selectedIndex) {
                        textView.setTextColor(getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.indicate_shape);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.black2));
                        textView.setBackgroundResource(R.drawable.indicate_shape_normal);
                    }
                }
            };
            //加载第一个文件
            loadFirstFile();
            for (int i = 0; i < fileBeans.size(); i++) {
                //圆角布局
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(this, 30), DensityUtil.dp2px(this, 30));
                // The indicator size is converted from dp while these margins are raw pixels.
                textParams.setMargins(8, 10, 8, 10);
                final View view = indicatorAdapter.getView(i, null, indicatorLayout);
                indicatorLayout.addView(view, textParams);
                final int index = i;
                // Tapping an indicator: tapping the current page does nothing, tapping page 0
                // switches straight away, and any other page first checks whether its file needs
                // downloading; if so the download listener performs the switch once the file
                // arrives.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedIndex == index) {
                            return;
                        }
                        // Page 0 skips the download check; its download is handled by
                        // loadFirstFile when the strip is built.
                        if (index == 0) {
                            // The leaving page is told to hide or pause before the pager moves,
                            // and the arriving page is then told to show or play.
                            Fragment fragment = pagerAdapter.getItem(selectedIndex);
                            if (fragment instanceof Refreshable) {
                                ((Refreshable) fragment).onPageHide();
                            } else if (fragment instanceof MediaPlayerFragment) {
                                ((MediaPlayerFragment) fragment).pausePlayback();
                            }
                            viewPager.setCurrentItem(index);
                            fragment = pagerAdapter.getItem(index);
                            if (fragment instanceof Refreshable) {
                                ((Refreshable) fragment).onPageShow();
                            } else if (fragment instanceof MediaPlayerFragment) {
                                ((MediaPlayerFragment) fragment).startPlayback();
                            }
                            // selectedIndex changes before updateIndicators, which reads it to
                            // pick the highlighted child.
                            selectedIndex = index;
                            updateIndicators(indicatorLayout);
                        } else {
                            Job.FileBean fileBean = fileBeans.get(index).fileBean;
                            SmartResourceBean bean1 = new SmartResourceBean();
                            bean1.setSuffixName(fileBean.suffixName);
                            bean1.setPrepare_name(fileBean.getSaveName());
                            bean1.setFileUrl(fileBean.serverFileId);
                            bean1.setFileId(fileBean.fileId);
                            // When a download is needed the page switch is left to
                            // DownloadPermissionListener, which only switches on success; a failed
                            // download leaves the current page in place.
                            if (bean1.isNeedDownLoad()) {
                                downloadFile(bean1, index);
                            } else {
                                // When the current page is Refreshable only that page is hidden.
                                // When it is a media player or neither type, every Refreshable
                                // page in the adapter is hidden before the new page is shown.
                                Fragment fragment = pagerAdapter.getItem(selectedIndex);
                                if (fragment instanceof Refreshable) {
                                    ((Refreshable) fragment).onPageHide();
                                } else if (fragment instanceof MediaPlayerFragment) {
                                    ((MediaPlayerFragment) fragment).pausePlayback();
                                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                                        Fragment fragment1 = pagerAdapter.getItem(i);
                                        if (fragment1 instanceof Refreshable) {
                                            ((Refreshable) fragment1).onPageHide();
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                                        Fragment fragment1 = pagerAdapter.getItem(i);
                                        if (fragment1 instanceof Refreshable) {
                                            ((Refreshable) fragment1).onPageHide();
                                        }
                                    }
                                }
                                fragment = pagerAdapter.getItem(index);
                                if (fragment instanceof Refreshable) {
                                    ((Refreshable) fragment).onPageShow();
                                } else if (fragment instanceof MediaPlayerFragment) {
                                    ((MediaPlayerFragment) fragment).startPlayback();
                                }
                                viewPager.setCurrentItem(index);
                                selectedIndex = index;
                                updateIndicators(indicatorLayout);
                            }
                        }
                    }
                });
            }
        }
        isEditlayout = getContentViewBinding().llEdit;
        addImageView = getContentViewBinding().addPicture;
        addVideoView = getContentViewBinding().addVideo;
        recordAudioView = getContentViewBinding().addRecord;
        playVideoButton = getContentViewBinding().ivPlayVideo;
        deleteVideoButton = getContentViewBinding().ivDeleteVideo;
        playAudioButton = getContentViewBinding().ivPlayAudio;
        deleteAudioButton = getContentViewBinding().ivDeleteAudio;
        videoContainer = getContentViewBinding().flVideo;
        audioContainer = getContentViewBinding().flAudio;
        recordView = getContentViewBinding().recordView;
        progressBar = getContentViewBinding().progressBar;
        scrollView = getContentViewBinding().scrollView;
        // Ink-screen builds swap in alternate drawables for the add, record and play controls, the
        // drag panel and the answer box.
        if (ParamsKey.IS_INK_SCREEN) {
            addImageView.setBackgroundResource(R.drawable.add_picture_by_nine_msp);
            addVideoView.setBackgroundResource(R.drawable.icon_upload_video_msp);
            recordAudioView.setBackgroundResource(R.drawable.record_icon_msp);
            playAudioButton.setImageResource(R.drawable.record_play_icon_msp);
            getContentViewBinding().dragLayout.setBackgroundResource(R.drawable.shape_indicator_round_corner_msp_16);
            getContentViewBinding().etAnswer.setBackgroundResource(R.drawable.bg_rectangle_stoke_msp);
            //多行EditText,去除键盘回车
            getContentViewBinding().etAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
            getContentViewBinding().etAnswer.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        // A finished recording is read whole into Base64 and uploaded with the mp3 type. Success
        // requires a response with a file carrying a non-empty fileId; audioBean then takes that
        // fileId and the server file id, fileIds is rebuilt, the popup closes and the audio tile
        // replaces the record button.
        recordView.setOnRecordCompleteListener(new MP3RecordView.OnRecordCompleteListener() {
            @Override
            public void onComplete(final String recordPath, final int recordLength) {
                LoadingDialogUtil.showLoadingDialog(mActivity, "语音上传中...");
                String mp3Base64 = Base64Utils.fileToBase64(new File(recordPath));
                UploadImageHelper helper = new UploadImageHelper();
                helper.uploadImage(mActivity, "mp3", mp3Base64, new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response response) {
                        if (response != null) {
                            UploadImageHelper.Response.Bean file = response.file;
                            if (file != null && !TextUtils.isEmpty(file.getFileId())) {
                                audioBean = new PhotoFileUrlBean(response.file.getFileId(), response.file.getServerFileId());
                                refreshFileIds();
                                recordPopup.dismiss();
                                submitButton.setVisibility(View.VISIBLE);
                                recordAudioView.setVisibility(View.GONE);
                                audioContainer.setVisibility(View.VISIBLE);
                                deleteAudioButton.setVisibility(View.VISIBLE);
                                Toast.makeText(mActivity, "语音上传成功", Toast.LENGTH_SHORT).show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollView.fullScroll(View.FOCUS_RIGHT);
                                    }
                                }, 100);
                                LoadingDialogUtil.closeLoadingDialog();
                                // Returning here skips the shared failure path below, which covers
                                // both a null response and a missing fileId and also closes the
                                // popup.
                                return;
                            }
                        }
                        Toast.makeText(mActivity, "语音上传失败", Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                        recordPopup.dismiss();
                    }

                    @Override
                    public void onUploadFailure(String message) {
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                        recordPopup.dismiss();
                    }
                });
            }
        });
        // The picker quota is the free slots out of nine, so six existing images allow three more;
        // the pick itself only starts after camera and storage permissions are granted.
        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageList != null && !imageList.isEmpty()) {
                    ImageUtil.setPhotoNumToAdd(9 - imageList.size());
                } else {
                    ImageUtil.setPhotoNumToAdd(9);
                }
                checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        ImageUtil.pickMutiPicture(mActivity);
                    }
                });
            }
        });
        addVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video needs camera, storage, microphone and phone-state permissions. Ink-screen
                // builds offer only recording, others also a local pick, and pickVideoListener
                // maps the chosen index to request code 6 or 8.
                checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        if (ParamsKey.IS_INK_SCREEN) {
                            DialogFactory.openSimpleListDialog(mActivity, "视频上传", new String[]{"拍摄上传"}, pickVideoListener, null);
                        } else {
                            DialogFactory.openSimpleListDialog(mActivity, "视频上传", new String[]{"拍摄上传", "本地上传"}, pickVideoListener, null);
                        }
                    }
                });
            }
        });
        recordAudioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermisssion(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // The popup slides in from the bottom, anchored to recordView.
                        recordPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                        recordPopup.showAtLocation(recordView, Gravity.BOTTOM, 0, 0);
                    }
                });
            }
        });
        playVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermisssion(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // Playback only starts when a video is attached and its url is non-empty.
                        if (videoBean != null && !TextUtils.isEmpty(videoBean.url)) {
                            JjdxmPlayerActivity.startActivity(mActivity, videoBean.url, "播放视频", false);
                        }
                    }
                });
            }
        });
        playAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioBean != null && !TextUtils.isEmpty(audioBean.url)) {
                    Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                    intent.putExtra("audio_path", audioBean.url);
                    mActivity.startActivity(intent);
                }
            }
        });
        /*判断是否可以作答*/
        if (!"stopAnswer".equals(resourceBean.getIsAllowDoPaper())) {
            // Delete handlers are attached only while answering is allowed; when the job is
            // stopAnswer no delete handler is set here.
            deleteVideoButton.setVisibility(View.VISIBLE);
            deleteVideoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the bean and then calling refreshFileIds drops its id from fileIds;
                    // the add-video button comes back so another video can be chosen.
                    videoBean = null;
                    refreshFileIds();
                    videoContainer.setVisibility(View.GONE);
                    addVideoView.setVisibility(View.VISIBLE);
                }
            });
            deleteAudioButton.setVisibility(View.VISIBLE);
            deleteAudioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    audioBean = null;
                    refreshFileIds();
                    audioContainer.setVisibility(View.GONE);
                    recordAudioView.setVisibility(View.VISIBLE);
                }
            });
        }
        answerEdit = getContentViewBinding().etAnswer;
        // Non-blank text enables submit. Blank text disables it and shows the unanswered label
        // only when fileIds is empty; otherwise the state left by refreshFileIds stays.
        answerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundColor(getResources().getColor(R.color.bar_green));
                } else {
                    if (TextUtils.isEmpty(fileIds)) {
                        submitButton.setEnabled(false);
                        submitButton.setBackgroundColor(getResources().getColor(R.color.bg_color_component_blue_light));
                        final TextView statusTv = getContentViewBinding().tvAnswerState;
                        statusTv.setText("未作答");
                    }
                }
            }
        });
        attachmentRecycler = getContentViewBinding().rvAnswerFile;
        imageList = new ArrayList<>();
        deleteListener = new PhotoRecyclerAdapter.OnItemViewDelListener() {
            @Override
            public void onItemViewDelete(int position, PhotoFileUrlBean fileUrlBean) {
                // The adapter position indexes imageList directly, so the two must stay in the
                // same order. refreshFileIds runs before the check below so it sees ids without
                // the removed image.
                imageList.remove(position);
                refreshFileIds();
                imageAdapter.notifyDataSetChanged();
                // Disables submit only when no attachments remain and the raw text is empty. A
                // video or audio attachment alone keeps it enabled here.
                if (TextUtils.isEmpty(fileIds) && answerEdit.getText().toString().isEmpty()) {
                    submitButton.setBackgroundColor(getResources().getColor(R.color.bg_color_component_blue_light));
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setBackgroundColor(getResources().getColor(R.color.bar_green));
                    submitButton.setEnabled(true);
                }
            }
        };
        // Routes a tapped attachment by its url: an entry with empty id and url opens the picker,
        // urls ending in mp4 or on the video host play as video, urls ending in mp3 open the audio
        // player, and anything else opens a gallery of every non-empty image url starting at the
        // tapped position.
        clickListener = new PhotoRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(int position, final PhotoFileUrlBean fileUrlBean) {
                if (fileUrlBean.fileId.isEmpty() && fileUrlBean.url.isEmpty()) {
                    ImageUtil.setPhotoNumToAdd(10 - imageList.size());
                    ImageUtil.pickMutiPicture(mActivity);
                } else if (fileUrlBean.url.endsWith("mp4") || fileUrlBean.url.contains("vod2.myqcloud.com")) {
                    checkPermisssion(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            if (fileUrlBean.url != null) {
                                JjdxmPlayerActivity.startActivity(mActivity, fileUrlBean.url, "播放视频", false);
                            }
                        }
                    });
                } else if (fileUrlBean.url.endsWith("mp3")) {
                    String audioPath = fileUrlBean.url;
                    if (audioPath != null && !audioPath.isEmpty()) {
                        Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                        intent.putExtra("audio_path", fileUrlBean.url);
                        mActivity.startActivity(intent);
                    }
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (PhotoFileUrlBean bean : imageList) {
                        if (!bean.url.isEmpty()) {
                            list.add(bean.url);
                        }
                    }
                    Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                    intent.putStringArrayListExtra("imagePathList", list);
                    intent.putExtra("index", position);
                    intent.putExtra("imageType", 1);
                    intent.putExtra("clickClose", true);
                    startActivity(intent);
                }
            }
        };
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new PhotoRecyclerAdapter(mActivity, imageList, clickListener, deleteListener);
        attachmentRecycler.setAdapter(imageAdapter);
        submitButton = getContentViewBinding().btnSubmit;
        final TextView correctStateTv = getContentViewBinding().tvFinishState;
        // finishState drives the status label: begin and noBegin only relabel it, while end also
        // disables the answer box and hides submit. Any other value leaves the layout defaults.
        if (resourceBean.getFinishState() != null && !resourceBean.getFinishState().isEmpty()) {
            switch (resourceBean.getFinishState()) {
                case "begin":
                    correctStateTv.setText("进行中");
                    correctStateTv.setBackgroundColor(getResources().getColor(R.color.green_new));
                    correctStateTv.setTextColor(getResources().getColor(R.color.white));
                    break;
                case "noBegin":
                    correctStateTv.setText("未开始");
                    break;
                case "end":
                    answerEdit.setEnabled(false);
                    submitButton.setVisibility(View.GONE);
                    correctStateTv.setText("已结束");
                    break;
            }
        }
        if (resourceBean.getCorrectState() != null && !resourceBean.getCorrectState().isEmpty()) {
            // A correction state of f is shown as graded and hides submit; any other non-empty
            // value is shown as not graded.
            if (resourceBean.getCorrectState().equals("f")) {
                TextView textView = getContentViewBinding().tvCorrectState;
                textView.setText("已批改");
                submitButton.setVisibility(View.GONE);
            } else {
                TextView textView = getContentViewBinding().tvCorrectState;
                textView.setText("未批改");
            }
        }
        // stopAnswer hides submit as well, so submit can be hidden by an ended job, a graded
        // answer or a stopped one, independently of each other.
        if (resourceBean.getIsAllowDoPaper() != null && !resourceBean.getIsAllowDoPaper().isEmpty()) {
            if (resourceBean.getIsAllowDoPaper().equals("stopAnswer")) {
                //不能作答，不能删除
                submitButton.setVisibility(View.GONE);
            }
        }
        //加载每一个作业内容
        getContentViewBinding().tvJobName.setText(resourceBean.getPrepare_name());
        getContentViewBinding().tvUserName.setText(resourceBean.getUser_name());
        // Both times are shown to the minute.
        getContentViewBinding().tvBeginTime.setText(DatetimeUtil.getFormatDatetime(resourceBean.getBeginTime(), "yyyy-MM-dd HH:mm"));
        getContentViewBinding().tvEndTime.setText(DatetimeUtil.getFormatDatetime(resourceBean.getEndTime(), "yyyy-MM-dd HH:mm"));
        TextView jobDesc = getContentViewBinding().tvJobDescribe;
        if (resourceBean.getJobDescribe() != null && !resourceBean.getJobDescribe().isEmpty()) {
            jobDesc.setText(resourceBean.getJobDescribe());
            TextView textView = getContentViewBinding().tvJobRequire;
            // Tapping the requirement header toggles the description and flips the arrow.
            // setBounds is needed because setCompoundDrawables draws with the bounds already on
            // the drawable, and a fresh drawable has none set.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getContentViewBinding().tvJobDescribe.getVisibility() == View.VISIBLE) {
                        getContentViewBinding().tvJobDescribe.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(ParamsKey.IS_INK_SCREEN ? R.drawable.arrow_down_grey_msp : R.drawable.arrow_down_grey);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        getContentViewBinding().tvJobRequire.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        // Scrolling is enabled each time the description opens, so long text can
                        // scroll inside its own view.
                        getContentViewBinding().tvJobDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
                        getContentViewBinding().tvJobDescribe.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(ParamsKey.IS_INK_SCREEN ? R.drawable.arrow_up_grey_msp : R.drawable.arrow_up_grey);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        getContentViewBinding().tvJobRequire.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });
        } else {
            TextView textView = getContentViewBinding().tvJobRequire;
            textView.setText("任务要求：无");
            textView.setCompoundDrawables(null, null, null, null);
        }
        // The subject label comes from matching the job's subject id against the application's
        // cached subject list. Each known subject name picks a text and background colour pair,
        // unknown names keep the layout colours, and ink-screen builds then override the text
        // colour.
        if (MyApplication.getInstance().getSubjectClassResponse() != null) {
            if (MyApplication.getInstance().getSubjectClassResponse().list != null && !MyApplication.getInstance().getSubjectClassResponse().list.isEmpty()) {
                for (SubjectClassBean bean : MyApplication.getInstance().getSubjectClassResponse().list) {
                    if (resourceBean.getSubject_id() != null && resourceBean.getSubject_id().equals(bean.getSubjectId())) {
                        TextView tvSubject = getContentViewBinding().tvSubject;
                        tvSubject.setText(bean.getSubjectName());
                        switch (bean.getSubjectName()) {
                            case "语文":
                                tvSubject.setTextColor(Color.parseColor("#26b349"));
                                tvSubject.setBackgroundColor(Color.parseColor("#def8e4"));
                                break;
                            case "数学":
                                tvSubject.setTextColor(Color.parseColor("#3B90FF"));
                                tvSubject.setBackgroundColor(Color.parseColor("#e8f2ff"));
                                break;
                            case "英语":
                                tvSubject.setTextColor(Color.parseColor("#26b349"));
                                tvSubject.setBackgroundColor(Color.parseColor("#ffe2e2"));
                                break;
                            case "政治":
                                tvSubject.setTextColor(Color.parseColor("#00beae"));
                                tvSubject.setBackgroundColor(Color.parseColor("#dff4f2"));
                                break;
                            case "生物":
                                tvSubject.setTextColor(Color.parseColor("#f345b8"));
                                tvSubject.setBackgroundColor(Color.parseColor("#ffdaf2"));
                                break;
                            case "地理":
                                tvSubject.setTextColor(Color.parseColor("#d69c00"));
                                tvSubject.setBackgroundColor(Color.parseColor("#f8f0d0"));
                                break;
                            case "信息":
                                tvSubject.setTextColor(Color.parseColor("#ff7d4a"));
                                tvSubject.setBackgroundColor(Color.parseColor("#ffe9e0"));
                                break;
                            case "物理":
                                tvSubject.setTextColor(Color.parseColor("#4d5ea8"));
                                tvSubject.setBackgroundColor(Color.parseColor("#e2e5f4"));
                                break;
                            case "历史":
                                tvSubject.setTextColor(Color.parseColor("#b75ae7"));
                                tvSubject.setBackgroundColor(Color.parseColor("#f4e0ff"));
                                break;
                            case "化学":
                                tvSubject.setTextColor(Color.parseColor("#6774f3"));
                                tvSubject.setBackgroundColor(Color.parseColor("#dde0ff"));
                                break;
                        }
                        if (ParamsKey.IS_INK_SCREEN) {
                            tvSubject.setTextColor(getResources().getColor(R.color.black_msp));
                        }
                    }
                }
            }
        }
        getContentViewBinding().dragLayout.setHeightChangeListener(new DragLinearLayout.OnViewHeightChangeListener() {
            @Override
            public void onViewHeightChange(int changeHeight) {
            }
        });
        // Saves the current text and fileIds with the f flag and false as the last argument; the
        // back-press save passes true there instead. The presenter reports back through onSuccess,
        // which records the saved baseline.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresent.requestSaveJobFileAnswer(resourceBean.getJobId(), MyApplication.getInstance().getUserIdString(), "f", answerEdit.getText().toString(), fileIds, false);
            }
        });
        initRecordWindow();
    }

    /**
     * Requests the stored answer for this job and user; the presenter replies through
     * onGetStuAnswer.
     */
    @Override
    public void loadData() {
        mPresent.requestStuFileAnswer(resourceBean.getJobId(), MyApplication.getInstance().getUserIdString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // ImageUtil reads image-picker results for any request code first. After that, request
        // code 6 is a recorded video, 8 a locally picked video that may need compression, and 100
        // carries a saved file path that is turned into an image upload only on teacher builds.
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (uriList != null) {
            setBitmapList(uriList);
        }
        if (resultCode == RESULT_OK && requestCode == 6 && data != null) {
            // The recorder returns the video path in the intent_path extra; an empty path leaves
            // nothing to upload.
            Intent intent = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, mActivity);
            String videoPath = intent.getStringExtra("intent_path");
            if (!TextUtils.isEmpty(videoPath)) {
                setVideoPath(videoPath);
            } else {
                ToastUtil.Toast(mActivity, "无法获取视频路径");
            }
        } else if (resultCode == RESULT_OK && requestCode == 8 && data != null) {
            try {
                String path = UriPathUtil.getPath(mActivity, data.getData());
                // Local picks go through compressVideo, which uploads the file unchanged when it
                // is small enough.
                if (new File(path).exists()) {
                    compressVideo(path);
                } else {
                    ToastUtil.Toast(mActivity, "文件不存在：" + path);
                }
            } catch (URISyntaxException e) {
                LogUtil.e("错误：=======", e);
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String path = data.getStringExtra("save_file_path");
            if (!TextUtils.isEmpty(path)) {
                if (BuildConfigProxy.isTeacher()) {
                    //教师端拍照上传 or 本地上传 处理完之后的UriList
                    List<Uri> list = new ArrayList<>();
                    list.add(UriUtil.fromPath(mActivity, path));
                    setBitmapList(list);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        final boolean needSave = resourceBean.getIsAllowDoPaper() != null && !resourceBean.getIsAllowDoPaper().equals("stopAnswer");
        if (!needSave) {
            super.onBackPressed();
        } else {
            if (TextUtils.isEmpty(fileIds) && TextUtils.isEmpty(answerEdit.getText().toString())) {
                super.onBackPressed();
            } else {
                // 作答数据可能尚未加载，保存值可能为空
                if (TextUtils.equals(savedFileIds, fileIds) && TextUtils.equals(savedAnswer, answerEdit.getText().toString())) {
                    super.onBackPressed();
                } else {
                    DialogFactory.openTwoButtonDialog(mActivity, "是否提交现有答案？", "取消", "确定", new IDialogListener.TwoButtonListener() {
                        @Override
                        public void clickRight(Dialog popupDialog) {
                            mPresent.requestSaveJobFileAnswer(resourceBean.getJobId(), MyApplication.getInstance().getUserIdString(), "f", answerEdit.getText().toString(), fileIds, true);
                            popupDialog.dismiss();
                            // The activity closes right after the save request is sent, without
                            // waiting for the presenter's reply.
                            MulFileInteractionActivity.super.onBackPressed();
                        }

                        @Override
                        public void clickLeft(Dialog popupDialog) {
                            popupDialog.dismiss();
                            MulFileInteractionActivity.super.onBackPressed();
                        }
                    }, "");
                }
            }
        }
    }

    /**
     * Release errors are printed and not rethrown, so the finally block in compressVideo cannot
     * replace the result of the frame read.
     */
    private void releaseRetriever(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频像素超过上限时先压缩再上传
     */
    public void compressVideo(String path) {
        // Reads the first available frame to learn the video's dimensions. The retriever is
        // released in the finally block, which also covers the early return when no frame can be
        // decoded.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int width;
        int height;
        try {
            mmr.setDataSource(mActivity, Uri.parse(path));
            Bitmap bitmap = mmr.getFrameAtTime();
            if (bitmap == null) {
                ToastUtil.Toast(mActivity, "无法读取视频画面");
                return;
            }
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } finally {
            releaseRetriever(mmr);
        }
        // Example: a 1920 by 1080 video gives 2073600 pixels, below the limit, so it uploads
        // unchanged. A larger product is re-encoded into videoDir under a name built from the
        // current time, and the upload starts from that file once compression succeeds.
        if (width * height <= maxPixelCount) {
            setVideoPath(path);
        } else {
            openProgressDialog("视频编辑中，请不要离开本页面", false);
            String outputPath = videoDir + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4";
            File file = new File(videoDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            VideoCompressor.compress(path, outputPath, new VideoCompressListener(this, outputPath));//压缩视频，达到上传效果
        }
    }

    /**
     * 视频压缩监听
     */
    private static class VideoCompressListener implements VideoCompressor.CompressListener {
        /**
         * Kept static with an explicit activity reference. On success it closes the dialog and
         * uploads the compressed output path; on failure it only closes the dialog, so nothing is
         * uploaded for that pick.
         */
        private MulFileInteractionActivity mulFileActivity;
        private String outputPath;

        public VideoCompressListener(MulFileInteractionActivity mulFileInteractionActivity, String outputPath) {
            this.mulFileActivity = mulFileInteractionActivity;
            this.outputPath = outputPath;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
            mulFileActivity.closeProgressDialog();
            mulFileActivity.setVideoPath(outputPath);
        }

        @Override
        public void onFailure() {
            mulFileActivity.closeProgressDialog();
        }

        @Override
        public void onProgress(float percent) {
            mulFileActivity.setProgressDialog((int) percent);
        }
    }

    private DialogInterface.OnClickListener pickVideoListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Choice 0 records with the in-app recorder under request 6. Any other choice asks the
            // system for video content under request 8, and a device that cannot start such a
            // picker gets a toast instead.
            if (which == 0) {
                Intent intent1 = new Intent(mActivity, VideoRecordActivity.class);
                startActivityForResult(intent1, 6);
            } else {
                //本地视频上传
                LogUtil.e("本地上传————————————");
                try {
                    Intent intent2 = new Intent();
                    intent2.setType("video/*");
                    intent2.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent2, 8);
                } catch (Exception e) {
                    Toast("本设备不支持添加本地视频");
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public JobFileAnswerPresent providePresent() {
        return new JobFileAnswerPresent(this);
    }

    /**
     * Presenter errors and empty results are not shown to the user.
     */
    @Override
    public void onError(boolean isNetError, String msg) {
    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onSuccess(FileJobResponse fileJobResponse) {
        // Save reply: a state of S1000 with a non-empty message marks the answer as done and takes
        // fileIds and the text as the new baseline, so a later back press with no changes leaves
        // silently. Any other state only shows its message.
        if (fileJobResponse != null) {
            if (fileJobResponse.state != null && fileJobResponse.state.equals("S1000")) {
                if (fileJobResponse.message != null && !fileJobResponse.message.isEmpty()) {
                    TextView textView = getContentViewBinding().tvAnswerState;
                    textView.setText("已作答");
                    textView.setBackgroundColor(Color.parseColor("#46c264"));
                    Toast("保存成功");
                    savedFileIds = fileIds;
                    savedAnswer = answerEdit.getText().toString();
                }
            } else {
                if (fileJobResponse.message != null && !fileJobResponse.message.isEmpty()) {
                    Toast(fileJobResponse.message);
                }
            }
        }
    }

    /**
     * First step of a signed video upload: opens the cancellable progress dialog, asks the server
     * for a signature, and passes the message field of a successful reply to beginUpload as that
     * signature. A failed request, a false state or an exception closes the dialog.
     */
    public void getUploadVideoToken(final String path) {
        //获取上传签名
        openProgressDialog("视频上传中...", true);
        videoManager.uploadVideoGetToken().subscribe(new DialogObserver<ResultResponse>(mActivity, false) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                closeProgressDialog();
            }

            @Override
            public void onSuccess(ResultResponse response) {
                try {
                    if (response.isState()) {
                        LogUtil.e("视频Token:" + response.getMessage());
                        beginUpload(response.getMessage(), path);
                    } else {
                        ToastUtil.Toast(mActivity, "视频上传失败");
                        closeProgressDialog();
                    }
                } catch (Exception e) {
                    ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                    closeProgressDialog();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上报阅读时间
     */
    public void reportReadTime() {
        // Sends the whole seconds spent on the screen; 95400 ms between initParams and this call
        // gives 95 through integer division.
        JobFileAnswerService.markPreviewJobReadBean bean = new JobFileAnswerService.markPreviewJobReadBean();
        bean.jobId = resourceBean.getJobId();
        bean.addStudyTime = (System.currentTimeMillis() - startTime) / 1000;
        mPresent.updateReadTime(bean);
    }

    @Override
    public void onDestroy() {
        // The read time is reported after the superclass teardown, through the presenter this
        // activity still holds.
        super.onDestroy();
        reportReadTime();
    }

    public Handler createUploadHandler(final int index) {
        // Built without a Looper argument, so it binds to the looper of the thread that calls
        // createUploadHandler. what 0 with a response holding both a fileId and a server file id
        // appends the image, rebuilds fileIds, refreshes the adapter and scrolls to the end.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId()) && !TextUtils.isEmpty(response.file.getServerFileId())) {
                            imageList.add(new PhotoFileUrlBean(response.file.getFileId(), response.file.getServerFileId()));
                            refreshFileIds();
                            imageAdapter.notifyDataSetChanged();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 100);
                            LogUtil.e("图片 getFileId===" + response.file.getFileId() + " getServerFileId=====" + response.file.getServerFileId());
                        } else {
                            LogUtil.e("上传图片错误：" + response);
                            ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                            uploadStatus[index] = -1;
                        }
                        uploadStatus[index] = 1;
                        break;
                    case 1:
                        LogUtil.e("上传图片错误：" + ((String) msg.obj));
                        ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                        uploadStatus[index] = -1;
                        break;
                }
                // Images go up one at a time. Every handled response, success or failure, starts
                // the upload of index + 1. For a batch of 3, index 0 starts 1, and index 1 starts 2.
                if (index + 1 < imageCount) {
                    startImageUpload(imageBitmaps[index + 1], index + 1);
                }
                // The batch counts as finished only when no slot is still 0, and only then is the
                // loading dialog from setBitmapList closed.
                uploadsFinished = true;
                // Counted after every handled response, success or failure, so the next failure
                // toast names the following image.
                uploadIndex++;
                for (int i = 0; i < imageCount; i++) {
                    if (uploadStatus[i] == 0) {
                        uploadsFinished = false;
                    }
                }
                if (uploadsFinished) {
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        };
        return handler;
    }

    public void setBitmapList(List<Uri> uriList) {
        AspLog.e("拍照或本地图片的:", "uriList =" + uriList + "-------urlList =");
        MyApplication application = MyApplication.getInstance();
        if (uriList != null && !uriList.isEmpty()) {
            // Starts a new batch: the count, a fresh status array and the counter are reset before
            // any upload begins, so results from the new batch are counted from zero.
            imageCount = uriList.size();
            uploadStatus = new int[imageCount];
            uploadIndex = 0;
            for (int i = 0; i < imageCount - 1; i++) {
                uploadStatus[i] = 0;
            }
            // Picking at least as many images as the remaining quota sets the quota to zero.
            if (uriList.size() >= ImageUtil.PHOTO_NUM_TO_ADD) {
                ImageUtil.setPhotoNumToAdd(0);
            }
            for (int i = 0; i < uriList.size(); i++) {
                Bitmap bitmap = ImageUtil.getBitmapFromUri(uriList.get(i), application);
                LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片", false);
                imageBitmaps[i] = bitmap;
                imageThreads[i] = new ImageUploadThread(MulFileInteractionActivity.this, bitmap, i);
            }
            // Only index 0 is started here; each later index is started by the handler of the
            // previous one.
            startImageUpload(imageBitmaps[0], 0);
        }
    }

    public void setVideoPath(String videoPath) {
        //上传视频
        LogUtil.e("视频地址：" + videoPath);
        // A new upload manager is created for every video, replacing any earlier one.
        videoManager = new UpLoadVideoManager(mActivity);
        // With IS_WENZHONG_K12 set the file is uploaded directly and only a FileBean result is
        // accepted; videoBean then keeps the file id, the server file id and the local path.
        // Otherwise the signed two-step path through getUploadVideoToken is used.
        if (ParamsKey.IS_WENZHONG_K12) {
            UploadFileUtils.getInstance().upLoadVideo(mActivity, videoPath, new UploadFileUtils.OnUploadVideoListener() {
                @Override
                public void upLoadSuccess(Object data) {
                    if (data instanceof UploadFileResponse.FileBean) {
                        UploadFileResponse.FileBean response = (UploadFileResponse.FileBean) data;
                        String fileId = response.getFileId();
                        videoBean = new PhotoFileUrlBean(fileId, response.getServerFileId(), videoPath);
                        refreshFileIds();
                        videoContainer.setVisibility(View.VISIBLE);
                        deleteVideoButton.setVisibility(View.VISIBLE);
                        addVideoView.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(View.FOCUS_RIGHT);
                            }
                        }, 100);
                    }
                }
            });
        } else {
            getUploadVideoToken(videoPath);
        }
    }

    /**
     * Reports a message to the server through the upload manager, creating the manager when
     * missing; both outcomes of the call are ignored.
     */
    public void sendErrorMessage(String message) {
        if (videoManager == null) {
            videoManager = new UpLoadVideoManager(mActivity);
        }
        videoManager.sendErrorMessage(new UpLoadVideoManager.UploadVideoGetTokenBean(message)).subscribe(new DialogObserver<ResponseBody>(mActivity, false) {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(ResponseBody response) {
            }
        });
    }

    @Override
    public void onGetStuAnswer(FileJobResponse fileJobResponse) {
        // Restores a stored answer. On S1000 each stored file is sorted into the video slot, the
        // audio slot or the image list, the image adapter is rebuilt with or without delete
        // support, and fileIds and the text become the baseline for onBackPressed. Any other state
        // only shows its message.
        if (fileJobResponse != null) {
            if (fileJobResponse.state.equals("S1000")) {
                if (resourceBean.getIsAllowDoPaper() != null && !resourceBean.getIsAllowDoPaper().isEmpty()) {
                    if (resourceBean.getIsAllowDoPaper().equals("stopAnswer")) {
                        //不能作答，不能删除
                        isEditlayout.setVisibility(View.GONE);
                        answerEdit.setEnabled(false);
                        submitButton.setVisibility(View.GONE);
                    }
                }
                if (fileJobResponse.fileList != null && !fileJobResponse.fileList.isEmpty()) {
                    // A new list replaces imageList, so the adapter is rebuilt around it below
                    // instead of being notified.
                    imageList = new ArrayList<>();
                    for (Job.FileBean bean : fileJobResponse.fileList) {
                        // Each slot holds one file, so a later mp4 or mp3 entry replaces an
                        // earlier one of the same kind.
                        if (bean.serverFileId.endsWith("mp4") || bean.serverFileId.contains("vod2.myqcloud.com")) {
                            videoBean = new PhotoFileUrlBean(bean.fileId, bean.serverFileId);
                            videoContainer.setVisibility(View.VISIBLE);
                            addVideoView.setVisibility(View.GONE);
                        } else if (bean.serverFileId.endsWith("mp3")) {
                            audioBean = new PhotoFileUrlBean(bean.fileId, bean.serverFileId);
                            audioContainer.setVisibility(View.VISIBLE);
                            recordAudioView.setVisibility(View.GONE);
                        } else {
                            imageList.add(new PhotoFileUrlBean(bean.fileId, bean.serverFileId));
                        }
                    }
                    if ("stopAnswer".equals(resourceBean.getIsAllowDoPaper())) {
                        imageAdapter = new PhotoRecyclerAdapter(mActivity, imageList, clickListener, false);
                        attachmentRecycler.setAdapter(imageAdapter);
                    } else {
                        imageAdapter = new PhotoRecyclerAdapter(mActivity, imageList, clickListener, deleteListener);
                        attachmentRecycler.setAdapter(imageAdapter);
                        deleteVideoButton.setVisibility(View.VISIBLE);
                        deleteAudioButton.setVisibility(View.VISIBLE);
                    }
                }
                // Runs even when no files came back, so fileIds and the submit state match the
                // server before the baseline is taken.
                refreshFileIds();
                savedFileIds = fileIds;
                if (fileJobResponse.list != null) {
                    if (fileJobResponse.list.answerSet != null && !fileJobResponse.list.answerSet.isEmpty()) {
                        answerEdit.setText(fileJobResponse.list.answerSet);
                    } else {
                        if (fileJobResponse.fileList == null || fileJobResponse.fileList.isEmpty()) {
                            TextView textView = getContentViewBinding().tvAnswerState;
                            textView.setText("未作答");
                        }
                    }
                    // finishState u on an ended job switches to the no-answer panel. Any other
                    // value is shown as answered, unless both the file list and the answer text
                    // are empty.
                    if (fileJobResponse.list.finishState.equals("u")) {
                        if ("end".equals(resourceBean.getFinishState())) {
                            TextView textView1 = getContentViewBinding().tvAnswerState;
                            textView1.setText("未作答");
                            getContentViewBinding().llNoAnswer.setVisibility(View.VISIBLE);
                            getContentViewBinding().llAnswer.setVisibility(View.GONE);
                        }
                    } else {
                        TextView textView1 = getContentViewBinding().tvAnswerState;
                        textView1.setText("已作答");
                        textView1.setBackgroundColor(Color.parseColor("#46c264"));
                        if (fileJobResponse.fileList == null || fileJobResponse.fileList.isEmpty()) {
                            if (fileJobResponse.list.answerSet == null || fileJobResponse.list.answerSet.isEmpty()) {
                                TextView textView2 = getContentViewBinding().tvAnswerState;
                                textView2.setText("未作答");
                            }
                        }
                    }
                    getContentViewBinding().tvScore.setText(String.format("%s分", fileJobResponse.list.userScore));
                    // Without correction text the text view hides, and the whole correction block
                    // hides too when the teacher attached no files.
                    if (fileJobResponse.list.correctContent != null && !fileJobResponse.list.correctContent.isEmpty()) {
                        TextView tvSupplementDismiss = getContentViewBinding().tvCorrectContent;
                        tvSupplementDismiss.setText(fileJobResponse.list.correctContent);
                    } else {
                        TextView correctContent = getContentViewBinding().tvCorrectContent;
                        correctContent.setVisibility(View.GONE);
                        if (fileJobResponse.teaFileList == null || fileJobResponse.teaFileList.isEmpty()) {
                            getContentViewBinding().llCorrect.setVisibility(View.GONE);
                        }
                    }
                }
                // Taken after setText, so the baseline includes the restored text; that setText
                // also ran the text watcher, which enables submit for non-blank text.
                savedAnswer = answerEdit.getText().toString();
                teacherRecycler = getContentViewBinding().rvTeacherFile;
                if (fileJobResponse.teaFileList != null && !fileJobResponse.teaFileList.isEmpty()) {
                    final List<PhotoFileUrlBean> teacherFileList = new ArrayList<>();
                    for (Job.FileBean bean : fileJobResponse.teaFileList) {
                        teacherFileList.add(new PhotoFileUrlBean(bean.fileId, bean.serverFileId));
                    }
                    // The field now holds a listener for teacher files whose gallery is built only
                    // from teacherFileList, and it is passed to the teacher adapter below.
                    clickListener = new PhotoRecyclerAdapter.OnItemViewClickListener() {
                        @Override
                        public void onItemViewClick(int position, final PhotoFileUrlBean fileUrlBean) {
                            if (fileUrlBean.url.endsWith("mp4") || fileUrlBean.url.contains("vod2.myqcloud.com")) {
                                checkPermisssion(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                                    @Override
                                    public void onPMGranted() {
                                        if (fileUrlBean.url != null) {
                                            JjdxmPlayerActivity.startActivity(mActivity, fileUrlBean.url, "播放视频", false);
                                        }
                                    }
                                });
                            } else if (fileUrlBean.url.endsWith("mp3")) {
                                String audioPath = fileUrlBean.url;
                                if (audioPath != null && !audioPath.isEmpty()) {
                                    Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                                    intent.putExtra("audio_path", fileUrlBean.url);
                                    mActivity.startActivity(intent);
                                }
                            } else {
                                ArrayList<String> urlList = new ArrayList<>();
                                for (PhotoFileUrlBean bean : teacherFileList) {
                                    if (!bean.url.isEmpty()) {
                                        urlList.add(bean.url);
                                    }
                                }
                                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                                intent.putStringArrayListExtra("imagePathList", urlList);
                                intent.putExtra("index", position);
                                intent.putExtra("imageType", 1);
                                intent.putExtra("clickClose", true);
                                startActivity(intent);
                            }
                        }
                    };
                    teacherRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                    PhotoRecyclerAdapter teacherAdapter = new PhotoRecyclerAdapter(mActivity, teacherFileList, clickListener, false);
                    teacherRecycler.setAdapter(teacherAdapter);
                    // The teacher recycler is sized at 70dp per file, the same as the student
                    // attachment list.
                    ViewGroup.LayoutParams layoutParams = teacherRecycler.getLayoutParams();
                    layoutParams.width = AppUtil.dip2px(mActivity, 70.0F) * teacherFileList.size();
                    teacherRecycler.setLayoutParams(layoutParams);
                }
            } else {
                if (fileJobResponse.message != null && !fileJobResponse.message.isEmpty()) {
                    Toast(fileJobResponse.message);
                }
            }
        }
    }

    //下载文件
    public void downloadFile(SmartResourceBean bean, int index) {
        // Rejects a second download while one is running, then asks for write permission; the
        // listener does the download and moves to page index on success.
        if (downloadInProgress) {
            Toast("请等待下载任务完成");
            return;
        }
        ((YsDataBindingActivity) mActivity).checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new DownloadPermissionListener(MulFileInteractionActivity.this, bean, index));
    }

    /**
     * 下载权限监听
     */
    private static class DownloadPermissionListener implements YsDataBindingActivity.OnPMSelectListener {
        /**
         * Holds the activity, the file bean and the target page. The dialog and the busy flag are
         * set only when the file is not yet downloaded, but downLoadFile is called in both cases,
         * and its success callback drives the page switch.
         */
        private MulFileInteractionActivity mulFileActivity;
        private SmartResourceBean resourceBean1;
        private int position;

        public DownloadPermissionListener(MulFileInteractionActivity mulFileInteractionActivity, SmartResourceBean bean, int index) {
            this.mulFileActivity = mulFileInteractionActivity;
            this.resourceBean1 = bean;
            this.position = index;

        }

        @Override
        public void onPMGranted() {
            if (!resourceBean1.isDownLoadFinish()) {
                mulFileActivity.openProgressDialog("下载中，请稍等...", false);
                mulFileActivity.downloadInProgress = true;
            }
            resourceBean1.downLoadFile(new SmartResourceBean.OnDownLoadFileListener() {
                @Override
                public void onSuccess(String path) {
                    mulFileActivity.downloadInProgress = false;
                    mulFileActivity.closeProgressDialog();
                    // The target page is refreshed by hide then show, or pause then play, so it
                    // picks up the downloaded file before the pager and indicators move to it.
                    Fragment fragment = mulFileActivity.pagerAdapter.getItem(position);
                    if (fragment instanceof Refreshable) {
                        ((Refreshable) fragment).onPageHide();
                        ((Refreshable) fragment).onPageShow();
                    } else if (fragment instanceof MediaPlayerFragment) {
                        ((MediaPlayerFragment) fragment).pausePlayback();
                        ((MediaPlayerFragment) fragment).startPlayback();
                    }
                    mulFileActivity.viewPager.setCurrentItem(position);
                    mulFileActivity.selectedIndex = position;
                    mulFileActivity.updateIndicators(mulFileActivity.indicatorLayout);
                }

                @Override
                public void onFailure(String error) {
                    // Failure clears the busy flag and keeps the current page, so the user can tap
                    // the indicator again.
                    mulFileActivity.downloadInProgress = false;
                    mulFileActivity.Toast("下载失败" + error);
                    mulFileActivity.closeProgressDialog();
                }

                @Override
                public void onProgress(float progress) {
                    // progress is treated as a fraction and scaled by 100 for the dialog, so 0.42
                    // shows 42.
                    mulFileActivity.setProgressDialog((int) (progress * 100));
                }
            });
        }
    }
}
