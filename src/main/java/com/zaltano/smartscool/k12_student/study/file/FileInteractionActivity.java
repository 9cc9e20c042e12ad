/*
 * Shows one file-type assignment to a student and collects the answer: typed text, up to nine
 * images, one video and one audio recording. initParams reads resourceBean from the intent and
 * initView wires every view, so both must run before any other callback here. The stored answer
 * comes from the presenter into onGetStuAnswer, and each new upload lands in fileList, videoFile
 * or audioFile. refreshFileIds then folds those into the comma-joined fileIds string that the
 * submit button and onBackPressed send. Images upload one at a time through worker threads and
 * per-index handlers, and videos go through optional compression and then one of two upload
 * routes.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.annotation.SuppressLint;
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
import android.util.Base64;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.VideoLayoutBinding;

import com.MyApplication;
import com.activity.AudioPlayActivity;
import com.base.YsMvpBindingActivity;
import com.liuzhongjun.videorecorddemo.videocompressor.UriPathUtil;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.manager.UpLoadVideoManager;
import com.observer.DialogObserver;
import com.response.ResultResponse;
import com.response.UploadFileResponse;
import com.response.VideoIdResponse;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;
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
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UploadFileUtils;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.FileJobResponse;
import com.zaltano.smartscool.k12_student.httpservice.JobFileAnswerService;
import com.zaltano.smartscool.k12_student.presenter.JobFileAnswerPresent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import util.UriUtil;

/**
 * Abstract screen whose own base binding is VideoLayoutBinding. DBiding is the type of the extra
 * layout a subclass supplies, which setContentView inflates into contentContainer. The class is
 * the presenter's view for load and save results, and the video publisher's listener for upload
 * completion.
 */
public abstract class FileInteractionActivity<DBiding extends ViewDataBinding> extends YsMvpBindingActivity<JobFileAnswerPresent, VideoLayoutBinding> implements JobFileAnswerPresent.JobFileAnswerView, TXUGCPublishTypeDef.ITXVideoPublishListener {

    /**
     * Layout resource for the subclass binding, read once in setContentView to inflate into the
     * content container.
     */
    public abstract int getBindingLayoutId();

    /**
     * Errors reported by the presenter are ignored here, so a failed save or load shows nothing on
     * this screen.
     */
    @Override
    public void onError(boolean onError, String message) {

    }

    /**
     * Result of a save sent by the submit button or by the back-press dialog. Only state "S1000"
     * with a non-empty message counts as a saved answer. In that case the screen is marked
     * answered and the current fileIds and text are copied into savedFileIds and savedAnswer, so a
     * later back press sees no unsaved changes. Any other state only toasts the server message,
     * when there is one.
     */
    @Override
    public void onSuccess(FileJobResponse response) {
        if (response != null) {
            if (response.state != null && response.state.equals("S1000")) {
                if (response.message != null && !response.message.isEmpty()) {
                    getContentViewBinding().tvAnswerState.setText("已作答");
                    getContentViewBinding().tvAnswerState.setBackgroundColor(Color.parseColor("#46c264"));
                    this.Toast("保存成功");
                    //记录本次保存的内容
                    savedFileIds = fileIds;
                    savedAnswer = answerInput.getText().toString();
                }
            } else {
                if (response.message != null && !response.message.isEmpty()) {
                    this.Toast(response.message);
                }
            }
        }

    }

    @Override
    public void onNoData(String message) {


    }

    /**
     * Presenter built with this activity as its view; initParams attaches the view again before
     * any request is made.
     */
    @Override
    public JobFileAnswerPresent providePresent() {
        return new JobFileAnswerPresent(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_file_interaction;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Assignment metadata passed in as the "resourceBean" extra. initView, onBackPressed,
     * onGetStuAnswer and reportReadTime all read it without a null check, so the extra must be
     * present.
     */
    public SmartResourceBean resourceBean;

    /**
     * View references copied from the content binding in initView; they stay null until initView
     * runs.
     */
    private LinearLayout answerLayout;
    private EditText answerInput;
    private RecyclerView fileRecycler;
    private RecyclerView teacherRecycler;
    private View addPictureView;
    private View uploadVideoView;
    private View recordAudioView;
    private ImageView videoPlayIcon;
    private ImageView clearVideoIcon;
    private ImageView audioPlayIcon;
    private ImageView clearAudioIcon;
    private FrameLayout videoContainer;
    private FrameLayout audioContainer;
    private MP3RecordView recordView;
    private ProgressBar progressBar;

    private HorizontalScrollView attachmentScroll;

    /**
     * Assigned late in initView, but the text watcher, delete listener and refreshFileIds all use
     * it, so none of them may run before initView finishes.
     */
    public Button submitButton;
    private DBiding binding;

    /**
     * Comma-joined server file ids of all current attachments: images first, then video, then
     * audio. refreshFileIds rebuilds it from scratch after every change.
     */
    private String fileIds;
    /**
     * Snapshot of fileIds and of the answer text as last loaded or saved; onBackPressed compares
     * the live values against these to decide whether to ask before leaving.
     */
    private String savedFileIds;
    private String savedAnswer;
    /**
     * Image and other non-video, non-audio attachments shown in the horizontal list.
     * onGetStuAnswer may replace it with a new list together with a new adapter.
     */
    private List<PhotoFileUrlBean> fileList;
    /**
     * Bookkeeping for one picked batch of images. photoCount is the batch size. uploadStates holds
     * 0 while an index is pending, 1 once it is handled and -1 on failure. uploadIndex counts the
     * results handled so far and is also used as the image number in failure toasts.
     */
    private int photoCount;
    private int[] uploadStates;
    private int uploadIndex;
    private boolean uploadFinished;
    /**
     * Slots indexed by position in the current batch. Nine matches the image cap, so a batch must
     * never hold more than nine entries.
     */
    private Bitmap[] bitmaps = new Bitmap[9];
    private Thread[] uploadThreads = new Thread[9];
    private ProgressDialog progressDialog;

    private PopupWindow recordPopup;
    private PhotoRecyclerAdapter fileAdapter;

    private PhotoRecyclerAdapter.OnItemViewClickListener itemClickListener;
    private PhotoRecyclerAdapter.OnItemViewDelListener itemDeleteListener;
    // 上传视频
    private UpLoadVideoManager manager;
    /**
     * At most one video and one audio are kept, outside fileList; they add their ids to the end of
     * fileIds and are cleared by their own clear icons.
     */
    private PhotoFileUrlBean videoFile;
    private PhotoFileUrlBean audioFile;


    /**
     * Set in initParams; reportReadTime subtracts it from the current time when the screen is
     * destroyed.
     */
    private long startTime = 0;

    @Override
    public void initParams(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        // Attaches this view to the presenter before any request it might send.
        mPresent.attachView(this);
        resourceBean = (SmartResourceBean) getIntent().getSerializableExtra("resourceBean");
    }

    /**
     * Binds views, applies the ink-screen look, installs every listener and fills the header from
     * resourceBean. It ends with initRecordWindow, which needs recordView to be bound already.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "");
        TopbarMenu.setTitle(mActivity, resourceBean.getPrepare_name());
        answerLayout = getContentViewBinding().answerLayout;
        addPictureView = getContentViewBinding().addPicture;
        uploadVideoView = getContentViewBinding().uploadVideo;
        recordAudioView = getContentViewBinding().recordAudio;
        videoPlayIcon = getContentViewBinding().ivVideoPlay;
        clearVideoIcon = getContentViewBinding().ivClearVideo;
        audioPlayIcon = getContentViewBinding().ivAudioPlay;
        clearAudioIcon = getContentViewBinding().ivClearAudio;
        videoContainer = getContentViewBinding().videoLayout;
        audioContainer = getContentViewBinding().audioLayout;
        recordView = getContentViewBinding().recordView;
        progressBar = getContentViewBinding().progressBar;
        attachmentScroll = getContentViewBinding().attachmentScroll;

        // Ink-screen builds swap in alternative drawables and make the answer box a single-line
        // text field with a Done action.
        if (ParamsKey.IS_INK_SCREEN) {
            addPictureView.setBackgroundResource(R.drawable.add_picture_by_nine_msp);
            uploadVideoView.setBackgroundResource(R.drawable.icon_upload_video_msp);
            recordAudioView.setBackgroundResource(R.drawable.record_icon_msp);
            audioPlayIcon.setImageResource(R.drawable.record_play_icon_msp);
            getContentViewBinding().dragLayout.setBackgroundResource(R.drawable.shape_indicator_round_corner_msp_16);
            getContentViewBinding().etAnswer.setBackgroundResource(R.drawable.bg_rectangle_stoke_msp);
            getContentViewBinding().etAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
            getContentViewBinding().etAnswer.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        // When a recording ends, the file is read into Base64 and uploaded with type "mp3". A
        // response only counts as success if it carries a non-empty file id. In that case it
        // becomes audioFile, fileIds is rebuilt and the record button is swapped for the audio
        // container. The record popup is dismissed on success, on failure and on an empty response
        // alike.
        recordView.setOnRecordCompleteListener(new MP3RecordView.OnRecordCompleteListener() {
            @Override
            public void onComplete(String outFilePath, int recordDuration) {
                LoadingDialogUtil.showLoadingDialog(mActivity, "语音上传中...");
                UploadImageHelper imageHelper = new UploadImageHelper();
                File file = new File(outFilePath);
                String str = Base64Utils.fileToBase64(file);
                imageHelper.uploadImage(mActivity, "mp3", str, new UploadImageHelper.OnUploadResultListener() {

                    @Override
                    public void onUploadFailure(String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                        recordPopup.dismiss();

                    }

                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response response) {
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId())) {
                            audioFile = new PhotoFileUrlBean(response.file.getFileId(), response.file.getServerFileId());
                            refreshFileIds();
                            recordPopup.dismiss();
                            submitButton.setVisibility(View.VISIBLE);
                            recordAudioView.setVisibility(View.GONE);
                            audioContainer.setVisibility(View.VISIBLE);
                            clearAudioIcon.setVisibility(View.VISIBLE);
                            Toast.makeText(mActivity, "语音上传成功", Toast.LENGTH_SHORT).show();
                            // Delayed by 100 ms so the scroll runs after the newly visible audio
                            // container has been laid out and the scroll view knows its new width.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    attachmentScroll.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 100);
                            LoadingDialogUtil.closeLoadingDialog();
                        } else {
                            Toast.makeText(mActivity, "语音上传失败", Toast.LENGTH_SHORT).show();
                            LoadingDialogUtil.closeLoadingDialog();
                            recordPopup.dismiss();
                        }
                    }
                });
            }
        });
        //添加图片
        addPictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker may add only the free slots left under nine; for example, with 3
                // images already in fileList it allows 6, and with none it allows 9.
                if (fileList != null && !fileList.isEmpty()) {
                    ImageUtil.setPhotoNumToAdd(9 - fileList.size());
                } else {
                    ImageUtil.setPhotoNumToAdd(9);
                }
                // The picker opens only from the granted callback, so a refused camera or storage
                // permission leaves the screen unchanged.
                checkPermisssion(mActivity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        ImageUtil.pickMutiPicture(mActivity);
                    }
                });

            }
        });
        //视频上传
        uploadVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both choices in the list dialog are handled by sourceChoiceListener by index. On
                // ink screens only index 0 exists, so the local-file branch can never be chosen
                // there.
                checkPermisssion(mActivity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {

                        if (ParamsKey.IS_INK_SCREEN) {//电纸书只能拍摄上传
                            DialogFactory.openSimpleListDialog(mActivity, "视频上传", new String[]{"拍摄上传"}, sourceChoiceListener, null);
                        } else {
                            DialogFactory.openSimpleListDialog(mActivity, "视频上传", new String[]{"拍摄上传", "本地上传"}, sourceChoiceListener, null);
                        }
                    }
                });


            }
        });
        //录音
        recordAudioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermisssion(mActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // recordPopup is built by initRecordWindow at the end of initView, so it
                        // exists by the time any click arrives.
                        recordPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                        recordPopup.showAtLocation(recordView, Gravity.BOTTOM, 0, 0);
                    }
                });
            }
        });
        //播放视频和音频,动态权限
        videoPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermisssion(mActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // The url is either the local file path or a server address, depending on
                        // which upload route or server load produced videoFile.
                        if (videoFile != null && !TextUtils.isEmpty(videoFile.url)) {
                            JjdxmPlayerActivity.startActivity(mActivity, videoFile.url, "播放视频", false);
                        }
                    }
                });
            }
        });
        audioPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the audio attachment from whatever url audioFile holds; nothing happens
                // when there is no audio.
                if (audioFile != null && !TextUtils.isEmpty(audioFile.url)) {
                    Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                    intent.putExtra("audio_path", audioFile.url);
                    mActivity.startActivity(intent);
                }
            }
        });
        // A null getIsAllowDoPaper() counts as allowed here. When answering is stopped, the clear
        // icons get no listeners, so attachments cannot be removed.
        if (!"stopAnswer".equals(resourceBean.getIsAllowDoPaper())){
            clearVideoIcon.setVisibility(View.VISIBLE);
            clearVideoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing a video or audio only drops it from local state and fileIds;
                    // nothing is sent to the server until the next save.
                    videoFile = null;
                    refreshFileIds();
                    videoContainer.setVisibility(View.GONE);
                    uploadVideoView.setVisibility(View.VISIBLE);
                }
            });
            clearAudioIcon.setVisibility(View.VISIBLE);
            clearAudioIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioFile = null;
                    refreshFileIds();
                    audioContainer.setVisibility(View.GONE);
                    recordAudioView.setVisibility(View.VISIBLE);
                }
            });
        }


        answerInput = getContentViewBinding().etAnswer;
        // Keeps the submit button in step with the text. Non-blank text always enables it. Blank
        // text disables it and marks the answer unanswered only when fileIds is also empty; for
        // example, "  " with fileIds "a1" leaves the button as it was.
        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable str) {
                if (str.toString().trim().isEmpty()) {
                    if (TextUtils.isEmpty(fileIds)) {
                        submitButton.setEnabled(false);
                        submitButton.setBackgroundColor(getResources().getColor(R.color.bg_color_component_blue_light));
                        getContentViewBinding().tvAnswerState.setText("未作答");
                    }
                } else {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundColor(getResources().getColor(R.color.bar_green));
                }

            }
        });
        //显示
        fileRecycler = getContentViewBinding().fileRecycler;
        // Empty list shared with the adapter below; items are added by the upload handler and
        // removed by the delete listener.
        fileList = new ArrayList<>();
        // Removes the item at the tapped position and rebuilds fileIds. Submit stays enabled only
        // while some attachment id or some text remains; unlike the watcher, this check does not
        // trim the text.
        itemDeleteListener = new PhotoRecyclerAdapter.OnItemViewDelListener() {
            @Override
            public void onItemViewDelete(int position, PhotoFileUrlBean bean) {
                fileList.remove(position);
                refreshFileIds();
                fileAdapter.notifyDataSetChanged();
                if (TextUtils.isEmpty(fileIds) && answerInput.getText().toString().isEmpty()) {
                    submitButton.setBackgroundColor(getResources().getColor(R.color.bg_color_component_blue_light));
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setBackgroundColor(getResources().getColor(R.color.bar_green));
                    submitButton.setEnabled(true);
                }
            }
        };
        // An item whose fileId and url are both empty acts as the add tile and opens the picker.
        // Otherwise the url decides the viewer: an "mp4" ending or the video host goes to the
        // video player, an "mp3" ending to the audio player, and anything else to the gallery. The
        // gallery gets every non-empty url in fileList and opens at the tapped position.
        itemClickListener = new PhotoRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(int position, PhotoFileUrlBean item) {
                if (item.fileId.isEmpty() && item.url.isEmpty()) {
                    ImageUtil.setPhotoNumToAdd(10 - fileList.size());
                    ImageUtil.pickMutiPicture(mActivity);
                } else {
                    if (item.url.endsWith("mp4") || item.url.contains("vod2.myqcloud.com")) {
                        checkPermisssion(mActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                            @Override
                            public void onPMGranted() {
                                if (item.url != null) {
                                    JjdxmPlayerActivity.startActivity(mActivity, item.url, "播放视频", false);
                                }
                            }
                        });
                    } else if (item.url.endsWith("mp3")) {
                        if (item.url != null && !item.url.isEmpty()) {
                            Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                            intent.putExtra("audio_path", item.url);
                            mActivity.startActivity(intent);
                        }
                    } else {
                        ArrayList<String> urlList = new ArrayList();
                        for (PhotoFileUrlBean bean : fileList) {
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
            }
        };
        // Horizontal list; refreshFileIds sets its width to 70 dp per item so it sits inside the
        // outer attachment scroll.
        fileRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        fileAdapter = new PhotoRecyclerAdapter(mActivity, fileList, itemClickListener, itemDeleteListener);
        fileRecycler.setAdapter(fileAdapter);

        submitButton = getContentViewBinding().btnSubmit;//提交按钮
        TextView statusText = getContentViewBinding().tvFinishState;
        // Maps the assignment state to a label. "end" also locks the answer box and hides submit,
        // and any value not listed keeps the layout's defaults.
        if (resourceBean.getFinishState() != null && !resourceBean.getFinishState().isEmpty()) {
            switch (resourceBean.getFinishState()) {
                case "noBegin":
                    statusText.setText("未开始");
                    break;
                case "begin":
                    statusText.setText("进行中");
                    statusText.setBackgroundColor(Color.parseColor("#46c264"));
                    statusText.setTextColor(getResources().getColor(R.color.white));
                    break;
                case "end":
                    answerInput.setEnabled(false);
                    submitButton.setVisibility(View.GONE);
                    statusText.setText("已结束");
                    break;
            }
        }

        // A correct state of "f" marks the work as corrected and hides submit; any other non-empty
        // value shows the not-corrected label.
        if (resourceBean.getCorrectState() != null && !resourceBean.getCorrectState().isEmpty()) {
            if (resourceBean.getCorrectState().equals("f")) {
                getContentViewBinding().tvCorrectState.setText("已批改");
                submitButton.setVisibility(View.GONE);
            } else {
                getContentViewBinding().tvCorrectState.setText("未批改");
            }
        }
        // A "stopAnswer" assignment never shows the submit button.
        if (resourceBean.getIsAllowDoPaper() != null && !resourceBean.getIsAllowDoPaper().isEmpty() && resourceBean.getIsAllowDoPaper().equals("stopAnswer")) {
            submitButton.setVisibility(View.GONE);
        }
        getContentViewBinding().tvJobName.setText(resourceBean.getPrepare_name());
        getContentViewBinding().tvUserName.setText(resourceBean.getUser_name());
        // Begin and end times are reformatted to minute precision for display.
        getContentViewBinding().tvBeginTime.setText(DatetimeUtil.getFormatDatetime(resourceBean.getBeginTime(), "yyyy-MM-dd HH:mm"));
        getContentViewBinding().tvEndTime.setText(DatetimeUtil.getFormatDatetime(resourceBean.getEndTime(), "yyyy-MM-dd HH:mm"));
        // With a description present, tapping the requirement title toggles the description and
        // flips the arrow. setCompoundDrawables draws a drawable using its own bounds, so
        // setBounds must come first or the arrow would not appear. Without a description the title
        // reads "none" and the arrow is removed.
        if (resourceBean.getJobDescribe() != null && !resourceBean.getJobDescribe().isEmpty()) {
            getContentViewBinding().tvJobDescribe.setText(resourceBean.getJobDescribe());
            getContentViewBinding().tvJobRequire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable show_arrow;
                    if (getContentViewBinding().tvJobDescribe.getVisibility() == View.VISIBLE) {
                        getContentViewBinding().tvJobDescribe.setVisibility(View.GONE);
                        show_arrow = getResources().getDrawable(ParamsKey.IS_INK_SCREEN ? R.drawable.arrow_down_grey_msp : R.drawable.arrow_down_grey);
                    } else {
                        getContentViewBinding().tvJobDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
                        getContentViewBinding().tvJobDescribe.setVisibility(View.VISIBLE);
                        show_arrow = getResources().getDrawable(ParamsKey.IS_INK_SCREEN ? R.drawable.arrow_up_grey_msp : R.drawable.arrow_up_grey);
                    }
                    show_arrow.setBounds(0, 0, show_arrow.getMinimumWidth(), show_arrow.getMinimumHeight());
                    getContentViewBinding().tvJobRequire.setCompoundDrawables(null, null, show_arrow, null);
                }
            });
        } else {
            getContentViewBinding().tvJobRequire.setText("任务要求：无");
            getContentViewBinding().tvJobRequire.setCompoundDrawables(null, null, null, null);
        }
        // Looks up the subject name from the application-wide subject list by subject id and
        // colours the label by that name. The loop does not stop at the first match, so a later
        // entry with the same id would overwrite the text. Ink screens always use one fixed colour
        // pair.
        if (MyApplication.getInstance().getSubjectClassResponse() != null) {
            List<SubjectClassBean> subjectList = MyApplication.getInstance().getSubjectClassResponse().list;
            if (subjectList != null && !subjectList.isEmpty()) {
                for (SubjectClassBean bean : subjectList) {
                    if (resourceBean.getSubject_id() != null && resourceBean.getSubject_id().equals(bean.getSubjectId())) {
                        TextView subjectText = getContentViewBinding().tvSubject;
                        subjectText.setText(bean.getSubjectName());
                        switch (bean.getSubjectName()) {
                            case "语文":
                                subjectText.setTextColor(Color.parseColor("#26b349"));
                                subjectText.setBackgroundColor(Color.parseColor("#def8e4"));
                                break;
                            case "数学":
                                subjectText.setTextColor(Color.parseColor("#3B90FF"));
                                subjectText.setBackgroundColor(Color.parseColor("#e8f2ff"));
                                break;
                            case "英语":
                                subjectText.setTextColor(Color.parseColor("#26b349"));
                                subjectText.setBackgroundColor(Color.parseColor("#ffe2e2"));
                                break;
                            case "政治":
                                subjectText.setTextColor(Color.parseColor("#00beae"));
                                subjectText.setBackgroundColor(Color.parseColor("#dff4f2"));
                                break;
                            case "历史":
                                subjectText.setTextColor(Color.parseColor("#b75ae7"));
                                subjectText.setBackgroundColor(Color.parseColor("#f4e0ff"));
                                break;
                            case "地理":
                                subjectText.setTextColor(Color.parseColor("#d69c00"));
                                subjectText.setBackgroundColor(Color.parseColor("#f8f0d0"));
                                break;
                            case "物理":
                                subjectText.setTextColor(Color.parseColor("#4d5ea8"));
                                subjectText.setBackgroundColor(Color.parseColor("#e2e5f4"));
                                break;
                            case "化学":
                                subjectText.setTextColor(Color.parseColor("#6774f3"));
                                subjectText.setBackgroundColor(Color.parseColor("#dde0ff"));
                                break;
                            case "生物":
                                subjectText.setTextColor(Color.parseColor("#f345b8"));
                                subjectText.setBackgroundColor(Color.parseColor("#ffdaf2"));
                                break;
                            case "信息":
                                subjectText.setTextColor(Color.parseColor("#ff7d4a"));
                                subjectText.setBackgroundColor(Color.parseColor("#ffe9e0"));
                                break;
                        }
                        if (ParamsKey.IS_INK_SCREEN) {
                            subjectText.setTextColor(Color.parseColor("#ff7d4a"));
                            subjectText.setBackgroundColor(Color.parseColor("#ffe9e0"));
                        }
                    }
                }
            }
        }
        getContentViewBinding().dragLayout.setHeightChangeListener(new DragLinearLayout.OnViewHeightChangeListener() {
            @Override
            public void onViewHeightChange(int newHeight) {

            }
        });

        // Sends the job id, user id, "f", the raw text and the current fileIds, with false as the
        // last argument; the reply arrives in onSuccess.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresent.requestSaveJobFileAnswer(resourceBean.getJobId(), MyApplication.getInstance().getUserIdString(), "f", answerInput.getText().toString(), fileIds, false);
            }
        });
        // Must follow the recordView assignment above, because the popup hands its controls to
        // recordView.
        initRecordWindow();
    }

    /**
     * Reports whole seconds spent on the screen since initParams; for example, 95,500 ms elapsed
     * becomes 95 after integer division.
     */
    public void reportReadTime() {
        JobFileAnswerService.markPreviewJobReadBean reportBean = new JobFileAnswerService.markPreviewJobReadBean();
        reportBean.jobId = resourceBean.getJobId();
        reportBean.addStudyTime = (System.currentTimeMillis() - startTime) / 1000;
        mPresent.updateReadTime(reportBean);
    }

    /**
     * Turns one picked bitmap into JPEG at quality 80, then into Base64, and uploads it with an
     * empty type. The outcome is posted as message 0 with the response, or message 1 with the
     * error text, to a handler built for this index.
     */
    private class ImageUploadThread extends Thread {

        private final Bitmap bitmap;
        private final int index;
        final FileInteractionActivity activity;

        private ImageUploadThread(FileInteractionActivity fileInteractionActivity, Bitmap bitmap, int index) {
            this.activity = fileInteractionActivity;
            this.bitmap = bitmap;
            this.index = index;
        }

        public void run() {
            super.run();
            // Stays null if encoding throws, and the upload is attempted anyway with that null
            // value.
            String base64 = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                /**
                 * Base64编码
                 */
                base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            UploadImageHelper imageHelper = new UploadImageHelper();
            imageHelper.uploadImage(this.activity.mActivity, "", base64, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadFailure(String msg) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = msg;
                    // Each result goes to a fresh handler carrying the same index, so
                    // handleMessage knows which batch slot it settles.
                    activity.createUploadHandler(index).sendMessage(message);
                }

                @Override
                public void onUploadSuccess(UploadImageHelper.Response response) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = response;
                    activity.createUploadHandler(index).sendMessage(message);
                }
            });
        }
    }

    /**
     * Builds a handler that settles one batch slot. Message 0 is accepted only when both file ids
     * are non-empty; the image is then appended to fileList, fileIds is rebuilt and the list
     * refreshed. Message 1 records -1 for the slot. After either message it starts the next index
     * and closes the loading dialog once no slot is still 0.
     */
    public Handler createUploadHandler(int index) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        UploadImageHelper.Response res = (UploadImageHelper.Response) msg.obj;
                        if (res != null && res.file != null && !TextUtils.isEmpty(res.file.getFileId()) && !TextUtils.isEmpty(res.file.getServerFileId())) {
                            fileList.add(new PhotoFileUrlBean(res.file.getFileId(), res.file.getServerFileId()));
                            refreshFileIds();
                            fileAdapter.notifyDataSetChanged();
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    attachmentScroll.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 100);
                            LogUtil.e("图片 getFileId===" + res.file.getFileId() + " getServerFileId=====" + res.file.getServerFileId());
                        } else {
                            LogUtil.e("上传图片错误：" + res);
                            // uploadIndex counts results handled so far, so the toast numbers
                            // images by arrival order, starting at 1.
                            ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                            uploadStates[index] = -1;
                        }
                        uploadStates[index] = 1;
                        break;
                    case 1:
                        LogUtil.e("上传图片错误：" + ((String) msg.obj));
                        ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                        uploadStates[index] = -1;
                        break;
                }
                // Images upload one at a time in index order. Every result, accepted or failed,
                // starts the next index, so with photoCount 3 the chain runs 0, 1, 2 and then stops.
                if (index + 1 < photoCount) {
                    startBitmapUpload(bitmaps[index + 1], index + 1);
                }
                // Assumes the batch is done, then clears the flag if any slot is still 0. With
                // photoCount 2, after the first result the states are [1, 0] and the dialog stays
                // open; after the second they are [1, 1] and it closes.
                uploadFinished = true;
                uploadIndex = uploadIndex + 1;
                for (int i = 0; i < photoCount; i++) {
                    if (uploadStates[i] == 0) {
                        uploadFinished = false;
                    }
                }
                if (uploadFinished) {
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        };
    }

    /**
     * Same encode-and-upload steps as ImageUploadThread, with results posted the same way. This is
     * the type startBitmapUpload actually starts for each index.
     */
    private class ImageUploadWorker extends Thread {
        final FileInteractionActivity activity;
        private final int index;
        private final Bitmap bitmap;

        private ImageUploadWorker(FileInteractionActivity fileInteractionActivity, Bitmap bitmap, int index) {
            this.activity = fileInteractionActivity;
            this.bitmap = bitmap;
            this.index = index;
        }

        public void run() {
            super.run();
            String base64 = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                /**
                 * Base64编码
                 */
                base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            UploadImageHelper imageHelper = new UploadImageHelper();
            imageHelper.uploadImage(this.activity.mActivity, "", base64, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadFailure(String msg) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = msg;
                    activity.createUploadHandler(index).sendMessage(message);
                }

                @Override
                public void onUploadSuccess(UploadImageHelper.Response response) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = response;
                    activity.createUploadHandler(index).sendMessage(message);
                }
            });
        }
    }

    /**
     * Starts the worker for one batch index. A null bitmap returns without a thread, so no result
     * is posted and no later index is started by this chain.
     */
    private void startBitmapUpload(Bitmap bitmap, int index) {
        if (bitmap == null) {
            return;
        }
        this.uploadThreads[index] = new ImageUploadWorker(this, bitmap, index);
        this.uploadThreads[index].start();
    }

    /**
     * Reuses one horizontal 0–100 progress dialog. The flag only decides whether a cancel button
     * is added, which cancels the video publisher; back-key cancel is enabled either way. -2 is
     * the platform's negative-button constant.
     */
    private void openProgressDialog(String info, boolean cancelable) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.mActivity);
        }
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setMessage(info);
        this.progressDialog.setMax(100);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(false);
        if (cancelable) {
            this.progressDialog.setButton(-2, "取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (FileInteractionActivity.this.publisher != null) {
                        FileInteractionActivity.this.publisher.canclePublish();
                    }
                }
            });
        }
        this.progressDialog.show();
    }

    /**
     * Cancels and forgets the dialog, so the next openProgressDialog builds a new one and
     * setProgressDialog ignores later progress.
     */
    private void closeProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
            this.progressDialog = null;
        }
    }

    /**
     * Builds the full-screen record popup once. Its press button and tip text are handed to
     * recordView, so recording starts from the popup while completion still reaches the listener
     * set on recordView in initView.
     */
    @SuppressLint({"InflateParams"})
    public void initRecordWindow() {
        View contentView = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_record_lauch, null);
        this.recordPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.recordPopup.setContentView(contentView);
        this.recordPopup.setFocusable(true);
        this.recordPopup.setTouchable(true);
        this.recordPopup.setOutsideTouchable(true);
        ImageView close = (ImageView) contentView.findViewById(R.id.close);
        TextView tvInfo = (TextView) contentView.findViewById(R.id.tip);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordPopup.dismiss();
            }
        });
        this.recordView.setRootView((ImageButton) contentView.findViewById(R.id.press_record), tvInfo);
    }

    /**
     * Progress is dropped when no dialog is showing, for example after compression has already
     * closed it.
     */
    private void setProgressDialog(int progress) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.setProgress(progress);
        }
    }

    /**
     * Path of the video being uploaded, set by setVideoPath and again by beginUpload;
     * uploadVideoCallback stores it as the url of the new videoFile.
     */
    private String uploadingVideoPath = "";

    /**
     * Second step after the publisher succeeds: reports the video to the server through the
     * manager. A successful state with data makes the returned file id the videoFile id, with the
     * local path as its url. The loading dialog is closed on success, on failure and on any
     * exception thrown while handling the reply.
     */
    private void uploadVideoCallback(UpLoadVideoManager.UpLoadVideoCallbackBean callbackBean) {
        manager.uploadVideoCallback(callbackBean).subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mActivity, false) {

            @Override
            public void onSuccess(BaseResponse<VideoIdResponse> response) {
                try {
                    if (response.state) {
                        LogUtil.e("视频Callback" + response.message);
                        ToastUtil.Toast(mContext, "视频上传成功");
                        VideoIdResponse videoIdResponse = response.data;
                        if (videoIdResponse != null) {
                            LogUtil.e("fileId:" + videoIdResponse.getFileId());
                            videoFile = new PhotoFileUrlBean(videoIdResponse.getFileId(), uploadingVideoPath);
                            refreshFileIds();
                            videoContainer.setVisibility(View.VISIBLE);
                            clearVideoIcon.setVisibility(View.VISIBLE);
                            uploadVideoView.setVisibility(View.GONE);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    attachmentScroll.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 100);
                        }
                    }
                    LoadingDialogUtil.closeLoadingDialog();
                } catch (Exception e) {
                    ToastUtil.Toast(FileInteractionActivity.this.mActivity, "视频上传失败:" + e.getMessage());
                    LoadingDialogUtil.closeLoadingDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable msg) {
                ToastUtil.Toast(FileInteractionActivity.this.mActivity, "视频上传失败:" + msg.getMessage());
                LoadingDialogUtil.closeLoadingDialog();
            }
        });
    }

    /**
     * Locale used for the compressed-video file name stamp; API 24 and later take the first entry
     * of the locale list, older versions read the single legacy locale field.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }
        return sysLocale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    // 拍摄或本地上传
    private DialogInterface.OnClickListener sourceChoiceListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            if (which == 0) {//拍摄
                Intent intent = new Intent(mActivity, VideoRecordActivity.class);
                startActivityForResult(intent, 6);
            } else {// 选择本地视频
                LogUtil.e("本地上传——————————————");
                try {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    startActivityForResult(intent, 8);
                } catch (Exception e) {
                    Toast("本设备不支持添加本地视频");
                    e.printStackTrace();
                }
            }
        }
    };

    // ************ 视频上传 **************
    private TXUGCPublish publisher = null;

    /**
     * Image picker results are handled first through ImageUtil. Request 6 is a recorded video
     * whose path comes back under "intent_path". Request 8 is a local video that is resolved to a
     * file path and may be compressed. Request 100 is an edited image, used only in teacher
     * builds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Picker results are checked before the request codes, so a non-null list from ImageUtil
        // starts an image batch whatever the code was.
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, this.mActivity);
        if (uriList != null) {
            setBitmapList(uriList);
        }
        if (resultCode == RESULT_OK && requestCode == 6 && data != null) {
            // The recorder's result is passed through ImageUtil, and the returned intent carries
            // the recorded file path under "intent_path".
            Intent intent = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, this.mActivity);
            String videoPath = intent.getStringExtra("intent_path");
            if (!TextUtils.isEmpty(videoPath)) {
                setVideoPath(videoPath);
            } else {
                ToastUtil.Toast(this.mActivity, "无法获取视频路径");
            }

        } else if (resultCode == RESULT_OK && requestCode == 8 && data != null) {// 本地视频
            try {
                // The chosen content uri is resolved to a file path, and the file must exist
                // before compressVideo reads it.
                String path = UriPathUtil.getPath(this.mActivity, data.getData());
                File checkFile = new File(path);
                if (checkFile.exists()) {
                    compressVideo(path);
                } else {
                    ToastUtil.Toast(this.mActivity, "文件不存在：" + path);
                }
            } catch (URISyntaxException e) {
                LogUtil.e("错误：=======", e);
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String imageUrl = data.getStringExtra("save_file_path");//本地路径
            // The edited image is uploaded as a one-item batch only when the path is non-empty and
            // the build is a teacher build.
            if (!TextUtils.isEmpty(imageUrl) && BuildConfigProxy.isTeacher()) {
                List<Uri> imageList = new ArrayList<>();
                imageList.add(UriUtil.toUri(mActivity, imageUrl));
                setBitmapList(imageList);
            }

        }
    }

    /**
     * Frame-area limit for uploading a local video unchanged; for example, a 1920 × 1080 frame
     * gives 2,073,600 pixels, which is under the limit and uploads as is.
     */
    private int maxVideoPixels = 8847360;

    /**
     * Picks a frame and compares its width times height with maxVideoPixels. Videos at or under
     * the limit upload as they are. Larger ones are re-encoded into videoSaveDir as VID_ plus a
     * yyyyMMdd_HHmmss stamp with the .mp4 extension, then uploaded. A video with no readable
     * frame is not uploaded.
     */
    public void compressVideo(String path) {
        // getFrameAtTime with no argument lets the retriever pick a representative frame. A
        // failing release is only logged, since the frame has already been taken.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(mActivity, Uri.parse(path));
        Bitmap bitmap = media.getFrameAtTime();
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            ToastUtil.Toast(mActivity, "无法读取视频画面");
            return;
        }
        int pixel = bitmap.getWidth() * bitmap.getHeight();
        if (pixel <= maxVideoPixels) {
            setVideoPath(path);
        } else {
            // The progress dialog is opened without a cancel button, because cancelling there only
            // stops a publisher and compression runs outside it.
            openProgressDialog("视频编辑中，请不要离开本页面", false);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale());
            String saveFileName = videoSaveDir + File.separator + "VID_" + format.format(new Date()) + ".mp4";
            File videoDir = new File(videoSaveDir);
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            // The callback keeps the output path so the done task can check the file and upload
            // it.
            VideoCompressor.compress(path, saveFileName, new VideoCompressCallback(this, saveFileName));
        }
    }


    /**
     * Creates the manager on first use and reports the video id to the server; the reply and any
     * failure are ignored.
     */
    public void sendErrorMessage(String videoId) {
        if (manager == null) {
            manager = new UpLoadVideoManager(mActivity);
        }
        manager.sendErrorMessage(new UpLoadVideoManager.UploadVideoGetTokenBean(videoId))
                .subscribe(new DialogObserver<ResponseBody>(mActivity, false) {

                    @Override
                    public void onSuccess(ResponseBody response) {


                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Starts a new image batch, resetting photoCount, uploadStates and uploadIndex. The new int
     * array already starts at 0 in every slot. Each uri is decoded on the calling thread into
     * bitmaps[i], so the list must hold at most nine entries.
     */
    public void setBitmapList(List<Uri> uriList) {
        AspLog.e("拍照或本地图片的:", "uriList =" + uriList + "-------urlList =");
        MyApplication app = MyApplication.getInstance();

        if (uriList != null && !uriList.isEmpty()) {
            this.photoCount = uriList.size();
            this.uploadStates = new int[this.photoCount];
            this.uploadIndex = 0;
            for (int i = 0; i < this.photoCount - 1; i++) {
                this.uploadStates[i] = 0;
            }
            // Once the batch reaches the current add quota, the quota drops to 0 so the picker
            // allows no more.
            if (uriList.size() >= ImageUtil.PHOTO_NUM_TO_ADD) {
                ImageUtil.setPhotoNumToAdd(0);
            }
            for (int i = 0; i < uriList.size(); i++) {
                Bitmap bitmap = ImageUtil.getBitmapFromUri(uriList.get(i), app);
                LoadingDialogUtil.showLoadingDialog(this.mActivity, "正在上传图片", false);
                bitmaps[i] = bitmap;
                uploadThreads[i] = new ImageUploadThread(this, bitmap, i);
            }
            // Only index 0 is started here; createUploadHandler chains the rest after each
            // result.
            startBitmapUpload(this.bitmaps[0], 0);
        }
    }

    public boolean videoSaved = false;
    /**
     * Compressed videos go into a subfolder of the public Movies directory; compressVideo creates
     * the folder if it is missing.
     */
    public String videoSaveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YunKeTang/";

    /**
     * Listener for one compression run. Progress is cast to int, for example 42.7 becomes 42.
     * Success closes the dialog and posts VideoCompressDoneTask 200 ms later on progressBar's
     * queue, which runs it on the UI thread. Failure closes the dialog and shows a toast.
     */
    private class VideoCompressCallback implements VideoCompressor.CompressListener {

        final FileInteractionActivity activity;

        private final String outputPath;

        private VideoCompressCallback(FileInteractionActivity fileInteractionActivity, String str) {
            this.activity = fileInteractionActivity;
            this.outputPath = str;
        }

        @Override
        public void onStart() {
            LogUtil.e("视频开始压缩----------");
        }

        @Override
        public void onSuccess() {
            closeProgressDialog();
            progressBar.postDelayed(new VideoCompressDoneTask(this), 200);
        }

        @Override
        public void onFailure() {
            closeProgressDialog();
            ToastUtil.Toast(mActivity, "视频编辑失败");
        }

        @Override
        public void onProgress(float percent) {
            setProgressDialog((int) percent);
        }
    }

    /**
     * Runs after compression: the output is uploaded only if the file actually exists; otherwise
     * the missing path is just logged.
     */
    private class VideoCompressDoneTask implements Runnable {
        final VideoCompressCallback callback;

        public VideoCompressDoneTask(VideoCompressCallback view) {
            this.callback = view;
        }

        @Override
        public void run() {
            File outputFile = new File(this.callback.outputPath);
            if (outputFile.exists()) {
                setVideoPath(this.callback.outputPath);
                LogUtil.e("视频压缩后地址：" + this.callback.outputPath);
            } else {
                LogUtil.e("视频文件不存在：" + this.callback.outputPath);
            }
        }
    }


    /**
     * Leaves at once when nothing is entered, or when text and fileIds match the last saved
     * snapshot. Otherwise it asks whether to submit. Cancel leaves without saving. Confirm sends
     * the save with true as the last argument and leaves without waiting for the reply. A null or
     * "stopAnswer" value for the paper flag skips all checks.
     */
    @Override
    public void onBackPressed() {
        if (resourceBean.getIsAllowDoPaper() != null && !resourceBean.getIsAllowDoPaper().equals("stopAnswer")) {
            if (TextUtils.isEmpty(fileIds) && TextUtils.isEmpty(answerInput.getText().toString())) {
                super.onBackPressed();
            } else {
                if (TextUtils.equals(savedFileIds, fileIds) && TextUtils.equals(savedAnswer, answerInput.getText().toString())) {
                    super.onBackPressed();
                } else {
                    DialogFactory.openTwoButtonDialog(mActivity, "是否提交现有答案？", "取消", "确定", new IDialogListener.TwoButtonListener() {
                        @Override
                        public void clickLeft(Dialog dialog) {
                            dialog.dismiss();
                            FileInteractionActivity.super.onBackPressed();
                        }

                        @Override
                        public void clickRight(Dialog dialog) {
                            mPresent.requestSaveJobFileAnswer(resourceBean.getJobId(), MyApplication.getInstance().getUserIdString(), "f", answerInput.getText().toString(), fileIds, true);
                            dialog.dismiss();
                            FileInteractionActivity.super.onBackPressed();
                        }
                    }, "");
                }
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Publisher byte progress is not shown; the dialog bar stays where it was during the upload
     * itself.
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    /**
     * Reports the reading time after the base class teardown, using resourceBean and the
     * presenter, which are still referenced here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reportReadTime();
    }

    /**
     * Fills the screen from the stored answer when the state is "S1000". Server files are split by
     * serverFileId: an "mp4" ending or the video host becomes videoFile, "mp3" becomes audioFile,
     * and the rest go to a new fileList. If several match, the last one wins. After that, fileIds
     * and the text snapshot are recorded so an untouched screen can be left without a prompt. Any
     * other state only toasts the message.
     */
    @Override
    public void onGetStuAnswer(FileJobResponse jobResponse) {
        if (jobResponse != null) {
            if (jobResponse.state.equals("S1000")) {
                if (resourceBean.getIsAllowDoPaper() != null && !resourceBean.getIsAllowDoPaper().isEmpty() && resourceBean.getIsAllowDoPaper().equals("stopAnswer")) {
                    answerLayout.setVisibility(View.GONE);
                    answerInput.setEnabled(false);
                    submitButton.setVisibility(View.GONE);
                }
                //作答，附件包括图片，音频，视频
                if (jobResponse.fileList != null && !jobResponse.fileList.isEmpty()) {
                    //  答案，视频和音频，单独显示，其他作为文件显示
                    fileList = new ArrayList<>();
                    for (Job.FileBean fileBean : jobResponse.fileList) {
                        if (fileBean.serverFileId.endsWith("mp4") || fileBean.serverFileId.contains("vod2.myqcloud.com")) {
                            videoFile = new PhotoFileUrlBean(fileBean.fileId, fileBean.serverFileId);
                            videoContainer.setVisibility(View.VISIBLE);
                            uploadVideoView.setVisibility(View.GONE);
                        } else if (fileBean.serverFileId.endsWith("mp3")) {
                            audioFile = new PhotoFileUrlBean(fileBean.fileId, fileBean.serverFileId);
                            audioContainer.setVisibility(View.VISIBLE);
                            recordAudioView.setVisibility(View.GONE);
                        } else {
                            fileList.add(new PhotoFileUrlBean(fileBean.fileId, fileBean.serverFileId));
                        }
                    }
                    // A "stopAnswer" assignment gets an adapter built with false instead of the
                    // delete listener, so loaded files cannot be removed.
                    if ("stopAnswer".equals(resourceBean.getIsAllowDoPaper())) {
                        fileAdapter = new PhotoRecyclerAdapter(mActivity, fileList, itemClickListener, false);
                        fileRecycler.setAdapter(fileAdapter);
                    } else {
                        fileAdapter = new PhotoRecyclerAdapter(mActivity, fileList, itemClickListener, itemDeleteListener);
                        fileRecycler.setAdapter(fileAdapter);
                        clearVideoIcon.setVisibility(View.VISIBLE);
                        clearAudioIcon.setVisibility(View.VISIBLE);
                    }


                }

                refreshFileIds();
                // Taken right after rebuilding, so the loaded attachments count as already saved.
                savedFileIds = fileIds;
                if (jobResponse.list != null) {
                    if (jobResponse.list.answerSet != null && !jobResponse.list.answerSet.isEmpty()) {
                        // Setting the text fires the text watcher, which enables submit when the
                        // loaded answer is not blank.
                        answerInput.setText(jobResponse.list.answerSet);
                    } else {
                        if (jobResponse.fileList == null || jobResponse.fileList.isEmpty()) {
                            getContentViewBinding().tvAnswerState.setText("未作答");
                        }

                    }

                    // Finish state "u" means no submission is recorded; when the assignment has
                    // also ended, the unanswered panel replaces the answered one.
                    if (jobResponse.list.finishState.equals("u")) {
                        getContentViewBinding().tvAnswerState.setText("未作答");
                        if ("end".equals(resourceBean.getFinishState())) {
                            getContentViewBinding().unansweredLayout.setVisibility(View.VISIBLE);
                            getContentViewBinding().answeredLayout.setVisibility(View.GONE);
                        }
                    } else {
                        getContentViewBinding().tvAnswerState.setText("已作答");
                        getContentViewBinding().tvAnswerState.setBackgroundColor(Color.parseColor("#46c264"));
                    }
                    getContentViewBinding().tvScore.setText(String.format("%s分", jobResponse.list.userScore));
                    if (jobResponse.list.correctContent != null && !jobResponse.list.correctContent.isEmpty()) {
                        getContentViewBinding().tvCorrectContent.setText(jobResponse.list.correctContent);
                    } else {
                        // With no teacher comment and no teacher files, the whole correction
                        // section is hidden.
                        getContentViewBinding().tvCorrectContent.setVisibility(View.GONE);
                        if (jobResponse.teaFileList == null || jobResponse.teaFileList.isEmpty()) {
                            getContentViewBinding().correctLayout.setVisibility(View.GONE);
                        }
                    }
                }
                // Read after setText so the snapshot matches what the box now shows.
                savedAnswer = answerInput.getText().toString();

                //老师批改反馈，附件部分显示图片
                teacherRecycler = getContentViewBinding().teacherFileRecycler;

                if (jobResponse.teaFileList != null && !jobResponse.teaFileList.isEmpty()) {
                    List<PhotoFileUrlBean> teaFileList = new ArrayList<>();
                    for (Job.FileBean fileBean : jobResponse.teaFileList) {
                        teaFileList.add(new PhotoFileUrlBean(fileBean.fileId, fileBean.serverFileId));

                    }
                    // The click handler for teacher files works like the student one without the
                    // add tile, and opens the gallery over teacher urls only. Reassigning the
                    // field does not change the student adapter, which already holds the earlier
                    // listener instance.
                    itemClickListener = new PhotoRecyclerAdapter.OnItemViewClickListener() {
                        @Override
                        public void onItemViewClick(int position, PhotoFileUrlBean item) {
                            if (item.url.endsWith("mp4") || item.url.contains("vod2.myqcloud.com")) {
                                checkPermisssion(mActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                                    @Override
                                    public void onPMGranted() {
                                        if (item.url != null) {
                                            JjdxmPlayerActivity.startActivity(mActivity, item.url, "播放视频", false);
                                        }
                                    }
                                });
                            } else if (item.url.endsWith("mp3")) {
                                if (item.url != null && !item.url.isEmpty()) {
                                    Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                                    intent.putExtra("audio_path", item.url);
                                    mActivity.startActivity(intent);
                                }
                            } else {
                                ArrayList<String> urlList = new ArrayList();
                                for (PhotoFileUrlBean bean : teaFileList) {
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
                    teacherRecycler.setAdapter(new PhotoRecyclerAdapter(mActivity, teaFileList, itemClickListener, false));
                    ViewGroup.LayoutParams params = teacherRecycler.getLayoutParams();
                    // Width is 70 dp per file converted to pixels; for example, three files get
                    // 210 dp.
                    params.width = AppUtil.dip2px(mActivity, 70) * teaFileList.size();
                    teacherRecycler.setLayoutParams(params);
                }
            } else {
                if (jobResponse.message != null && !jobResponse.message.isEmpty()) {
                    this.Toast(jobResponse.message);
                }
            }

        }
    }

    /**
     * Requests this student's stored answer for the job; the reply arrives in onGetStuAnswer.
     */
    @Override
    public void loadData() {
        mPresent.requestStuFileAnswer(resourceBean.getJobId(), MyApplication.getInstance().getUserIdString());
    }

    /**
     * First step of the publisher route. It needs manager, which setVideoPath creates just before
     * calling this. A successful token reply passes its message as the publish signature to
     * beginUpload, and any failure or exception closes the progress dialog with a toast.
     */
    public void getUploadVideoToken(String path) {
        openProgressDialog("视频上传中...", true);
        manager.uploadVideoGetToken().subscribe(new DialogObserver<ResultResponse>(mActivity, false) {

            @Override
            public void onSuccess(ResultResponse response) {
                try {
                    if (response.isState()) {
                        LogUtil.e("视频Token获取成功");
                        beginUpload(response.getMessage(), path);
                    } else {
                        ToastUtil.Toast(FileInteractionActivity.this.mActivity, "视频上传失败");
                        closeProgressDialog();
                    }
                } catch (Exception e) {
                    ToastUtil.Toast(FileInteractionActivity.this.mActivity, "视频上传失败:" + e.getMessage());
                    closeProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable msg) {
                ToastUtil.Toast(FileInteractionActivity.this.mActivity, "视频上传失败:" + msg.getMessage());
                closeProgressDialog();
            }
        });
    }

    /**
     * Creates the publisher once and registers this activity as its listener. A non-zero return
     * from publishVideo is shown with its code and closes the dialog. Zero records the path, and
     * completion then arrives in onPublishComplete.
     */
    private void beginUpload(String signature, String videoPath) {
        if (this.publisher == null) {
            this.publisher = new TXUGCPublish(this.mActivity, "independence_android");
            this.publisher.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoPath;
        int result = this.publisher.publishVideo(param);
        if (result != 0) {
            ToastUtil.Toast(this.mActivity, "视频上传失败,beginUpload错误代码：" + result);
            closeProgressDialog();
        } else {
            this.uploadingVideoPath = videoPath;
        }
    }

    /**
     * Rebuilds fileIds from fileList, then the video, then the audio. For example, images a and b,
     * video v and audio m give ",a,b,v,m", and the first comma is stripped to "a,b,v,m". The add
     * tile hides at nine images. A non-empty result enables submit; an empty one leaves the button
     * as it was.
     */
    public void refreshFileIds() {
        fileIds = "";
        if (fileList != null && !fileList.isEmpty()) {
            for (PhotoFileUrlBean bean : fileList) {
                fileIds += "," + bean.fileId;
            }
            if (fileList.size() >= 9) {
                addPictureView.setVisibility(View.GONE);
            } else {
                addPictureView.setVisibility(View.VISIBLE);
            }
            // The list width is only recalculated while fileList has items, so it keeps its last
            // width when the list becomes empty.
            ViewGroup.LayoutParams params = fileRecycler.getLayoutParams();
            params.width = AppUtil.dip2px(mActivity, 70) * fileList.size();
            fileRecycler.setLayoutParams(params);
        }

        if (videoFile != null) {
            fileIds += "," + videoFile.fileId;
        }
        if (audioFile != null) {
            fileIds += "," + audioFile.fileId;
        }
        if (fileIds != null && !fileIds.isEmpty()) {
            if (fileIds.startsWith(",")) {
                fileIds = fileIds.replaceFirst(",", "");
            }
            submitButton.setBackgroundColor(getResources().getColor(R.color.bar_green));
            submitButton.setEnabled(true);
        }
    }

    /**
     * Binding of the subclass layout; null until setContentView has run.
     */
    public DBiding getDataBinding() {
        return binding;
    }

    @Override
    public void setContentView() {
        super.setContentView();
        // Inflates the subclass layout and attaches it to the base layout's content container,
        // which the base setContentView must have created first.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getBindingLayoutId(), getContentViewBinding().contentContainer, true);
    }

    /**
     * Starts a video upload from a local path and replaces manager each time. With IS_WENZHONG_K12
     * set, the file goes straight through UploadFileUtils, and only a FileBean result becomes
     * videoFile, keeping both server ids and the local path. Otherwise the token, publish and
     * callback chain runs.
     */
    public void setVideoPath(String path) {
        LogUtil.e("视频地址：" + path);
        this.uploadingVideoPath = path;
        this.manager = new UpLoadVideoManager(this.mActivity);
        if (ParamsKey.IS_WENZHONG_K12) {
            UploadFileUtils uploadFileUtils = UploadFileUtils.getInstance();
            uploadFileUtils.upLoadVideo(mActivity, path, new UploadFileUtils.OnUploadVideoListener() {
                @Override
                public void upLoadSuccess(Object object) {

                    if (object instanceof UploadFileResponse.FileBean) {
                        UploadFileResponse.FileBean bean = (UploadFileResponse.FileBean) object;
                        String fileId = bean.getFileId();
                        videoFile = new PhotoFileUrlBean(fileId, bean.getServerFileId(), path);
                        refreshFileIds();
                        videoContainer.setVisibility(View.VISIBLE);
                        clearVideoIcon.setVisibility(View.VISIBLE);
                        uploadVideoView.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                attachmentScroll.fullScroll(View.FOCUS_RIGHT);
                            }
                        }, 100);
                    }

                }
            });
        } else {
            getUploadVideoToken(path);
        }
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // The progress dialog closes first, whatever the result code.
        closeProgressDialog();

        String text1 = (result.retCode == 0) ? result.videoURL : result.descMsg;

        LogUtil.e(result.retCode + " 上传视频结果:" + text1);
        // Only return code 0 reports the video id to the server as a "student_answer". Every other
        // code is logged as a cancelled upload, without a toast.
        if (result.retCode == 0) {
            uploadVideoCallback(new UpLoadVideoManager.UpLoadVideoCallbackBean(result.videoId, "", "student_answer"));
        } else {
            LogUtil.e("已取消上传");
        }
    }
}
