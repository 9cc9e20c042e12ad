/*
 * Shows one recitation question as HTML in a WebView and lets the student record a spoken answer
 * as an MP3, upload it and submit it. loadData requests the job's questions, and bindQuestionList
 * picks the screen state. Recording runs in stages. A permission check leads to a three-tick
 * countdown, then MP3Recorder starts, and pause and resume build up the elapsed time. Finishing
 * sends the length to messageHandler, which uploads the file. Confirming attaches the uploaded
 * file id and submits through the presenter. Timer threads only post messages, and all view
 * updates happen in messageHandler and mediaHandler.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.MyApplication;
import com.AudioPlayer;
import com.base.YsMvpBindingActivity;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.smartscool.k12_student.entity.bean.PhotoFileUrlBean;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.DocumentScanAvtivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.ImageUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UploadFileUtils;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_student.presenter.QuestionRequestJsonHelper;
import com.zaltano.smartscool.k12_student.presenter.RecitePresenter;
import com.czt.mp3recorder.MP3Recorder;
import recorder.RecordFileUtils;

import app.databinding.ActivityReciteBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * 描述: 背诵界面
 */
public class ReciteActivity extends YsMvpBindingActivity<RecitePresenter, ActivityReciteBinding>
        implements View.OnClickListener {
    /**
     * Panel with playback controls for a finished or already submitted recording; shown after a
     * recording completes, when restoring an answered job, or for a finished expired job.
     */
    private LinearLayout answerLayout;
    /**
     * Local path of the last completed recording, set in onRecordingReady and cleared by
     * deleteRecording; togglePlayback prefers it over answerUrl.
     */
    private String recordPath;
    private ImageView deleteImage;
    private SeekBar playSeekBar;
    private AudioPlayer audioPlayer;
    private long recordDuration;
    /**
     * Server file returned by a successful upload; the confirm button does nothing while this is
     * null, and deleteRecording clears it only after the server reports the delete succeeded.
     */
    private PhotoFileUrlBean uploadedFile;
    private PhotoFileUrlBean pendingFile;
    /**
     * Latest question list passed to bindQuestionList; read again by the confirm button and by
     * restoreAnsweredState.
     */
    private ClassTestQuestionListResponse questionResponse;
    /**
     * Address of an already submitted recording, set only for a finished expired job;
     * togglePlayback streams it when no local recording exists.
     */
    private String answerUrl;
    private LinearLayout submitLayout;
    private ImageView submitButton;
    /**
     * 当前页面图片地址
     */
    private List<String> imageUrls;
    /**
     * Read from the "job" intent extra and dereferenced at once in initView, so the starting
     * intent must carry it.
     */
    private Job job;
    /**
     * Used first for the pre-record countdown and then, after beginRecording, for the
     * once-per-second elapsed-time ticks; each use creates a new Timer.
     */
    private Timer recordTimer;
    private WebView webView;
    private ImageView startRecordImage;
    private ImageView stopRecordImage;
    private ImageView replayImage;
    private TextView recordingLabel;
    private TextView totalDurationText;
    private TextView currentTimeText;
    private TextView submitText;
    private TextView recordTimeText;
    private TextView answerText;
    /**
     * A null recorder means no session is in progress. The start button then runs the permission
     * check and countdown; otherwise it resumes a paused recording.
     */
    private MP3Recorder recorder;
    private LinearLayout controlLayout;
    /**
     * 帧动画数组
     **/
    public Drawable[] leftFrames;
    public Drawable[] rightFrames;
    /**
     * 麦克风动画
     **/
    private ImageView leftWave;
    private ImageView rightWave;
    /**
     * Milliseconds already recorded before the latest resume; added to the current stretch (now
     * minus startTime) to get the total length.
     */
    private long pausedElapsed;
    /**
     * Wall-clock start of the current unpaused stretch, or 0 while paused, which finishRecording
     * uses to tell the two cases apart.
     */
    private long startTime;
    private LinearLayout buttonLayout;
    /**
     * Countdown ticks left before recording starts; reset to 3 once it reaches 0 so the next
     * session counts down again.
     */
    private int countdown = 3;
    /**
     * 图片类型
     **/
    public String imageExtension = "jpg";
    /**
     * 录音路径
     **/
    private String recordFilePath = "";
    /**
     * 倒计时 / 更新录音时间
     **/
    private final int MSG_COUNTDOWN = 0;
    /**
     * These what codes share messageHandler with the MSG_RECORD_* codes (17 to 20), so all six
     * values must stay distinct.
     */
    private final int MSG_TIMER = 1;
    /**
     * Formats millisecond counts as minutes and seconds; used by formatDuration for both stored
     * answer lengths and playback positions.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    @Override
    public int getContentViewId() {
        return R.layout.activity_recite;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        // No null check here: a missing "job" extra throws on the next line.
        job = (Job) getIntent().getSerializableExtra("job");
        TopbarMenu.setLeftBack(mActivity, job.getJobBean().getName());
        TopbarMenu.showTopLine(mActivity);
        webView = getContentViewBinding().webView;
        // The WebView is configured before bindQuestionList loads any content into it.
        initWebView();
        buttonLayout = getContentViewBinding().buttonLayout;
        controlLayout = getContentViewBinding().controlLayout;
        recordingLabel = getContentViewBinding().recordingLabel;
        currentTimeText = getContentViewBinding().currentTimeText;
        totalDurationText = getContentViewBinding().totalDurationText;
        answerLayout = getContentViewBinding().answerLayout;
        startRecordImage = getContentViewBinding().startRecordImage;
        stopRecordImage = getContentViewBinding().stopRecordImage;
        leftWave = getContentViewBinding().leftWave;
        rightWave = getContentViewBinding().rightWave;
        deleteImage = getContentViewBinding().deleteImage;
        playSeekBar = getContentViewBinding().playSeekBar;
        recordTimeText = getContentViewBinding().recordTimeText;
        submitButton = getContentViewBinding().submitButton;
        answerText = getContentViewBinding().answerText;
        replayImage = getContentViewBinding().replayImage;
        submitText = getContentViewBinding().submitText;
        submitLayout = getContentViewBinding().submitLayout;
        submitText.setOnClickListener(this);
        startRecordImage.setOnClickListener(this);
        stopRecordImage.setOnClickListener(this);
        replayImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        answerText.setOnClickListener(this);
        // 动画资源
        Drawable leftFrame1 = ContextCompat.getDrawable(mActivity, R.drawable.recording_left_1);
        Drawable leftFrame2 = ContextCompat.getDrawable(mActivity, R.drawable.recording_left_2);
        Drawable leftFrame3 = ContextCompat.getDrawable(mActivity, R.drawable.recording_left_3);
        Drawable leftFrame4 = ContextCompat.getDrawable(mActivity, R.drawable.recording_left_4);
        Drawable leftFrame5 = ContextCompat.getDrawable(mActivity, R.drawable.recording_left_5);
        Drawable rightFrame1 = ContextCompat.getDrawable(mActivity, R.drawable.recording_right_1);
        Drawable rightFrame2 = ContextCompat.getDrawable(mActivity, R.drawable.recording_right_2);
        Drawable rightFrame3 = ContextCompat.getDrawable(mActivity, R.drawable.recording_right_3);
        Drawable rightFrame4 = ContextCompat.getDrawable(mActivity, R.drawable.recording_right_4);
        Drawable rightFrame5 = ContextCompat.getDrawable(mActivity, R.drawable.recording_right_5);
        // Index 0 of each array is the idle frame set on pause; the volume handler clamps its
        // index to length - 1.
        leftFrames = new Drawable[]{leftFrame1, leftFrame2, leftFrame3, leftFrame4, leftFrame5};
        rightFrames = new Drawable[]{rightFrame1, rightFrame2, rightFrame3, rightFrame4, rightFrame5};
        playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player; the progress set by mediaHandler arrives
                // with fromUser false, so playback updates do not seek back into the player.
                if (audioPlayer != null) {
                    if (fromUser) {
                        audioPlayer.seekTo(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id and covers delete/re-record, pause, finish, start/resume, playback
        // and confirm.
        switch (v.getId()) {
            // 删除/重录
            case R.id.tv_record_again:
            case R.id.iv_delete:
                // The reset runs only when the listener reports confirm as false; the positive
                // button is labelled as cancel and the negative one as re-record. The dialog is
                // dismissed in either case.
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, "是否删除并重录？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            if (audioPlayer != null) {
                                if (audioPlayer.isPlaying()) {
                                    audioPlayer.stop();
                                }
                                // Clearing the player forces togglePlayback to build a new one for
                                // the next recording instead of replaying the old source.
                                audioPlayer = null;
                            }
                            if (recorder != null) {
                                if (recorder.isRecording()) {
                                    recorder.stop();
                                }
                                // Clearing the recorder makes the next start press go through the
                                // permission check and countdown again, not the resume branch.
                                recorder = null;
                            }
                            answerLayout.setVisibility(View.GONE);
                            controlLayout.setVisibility(View.VISIBLE);
                            startRecordImage.setVisibility(View.VISIBLE);
                            stopRecordImage.setVisibility(View.GONE);
                            replayImage.setVisibility(View.GONE);
                            buttonLayout.setVisibility(View.GONE);
                            // Deletes the local file and, when an upload exists, asks the server
                            // to delete it too.
                            deleteRecording();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setTitle("提示").setPositiveButton("取消").setNegativeButton("重录", R.drawable.bg_dialog_red_selecter).show();
                break;
            // 暂停录制
            case R.id.iv_suspend:
                startRecordImage.setVisibility(View.VISIBLE);
                stopRecordImage.setVisibility(View.GONE);
                replayImage.setVisibility(View.VISIBLE);
                if (recorder != null) {
                    recorder.setPause(true);
                }
                leftWave.setImageDrawable(leftFrames[0]);
                rightWave.setImageDrawable(rightFrames[0]);
                // Adds the stretch just recorded. For example, start at 10,000 ms and pause at
                // 14,500 ms adds 4,500 ms; startTime 0 then marks the paused state.
                pausedElapsed += System.currentTimeMillis() - startTime;
                startTime = 0L;
                break;

            // 完成录制
            case R.id.iv_ok:
                long recordTime = finishRecording();
                // Recordings of one second or less are rejected. For example, 800 ms shows the
                // too-short toast and the file is discarded after one second.
                if (recordTime > 1000) {
                    Message msg = new Message();
                    msg.what = MSG_RECORD_DONE;
                    // The length travels in the message as an int; millisecond values fit until
                    // about 24 days.
                    msg.arg1 = (int) recordTime;
                    messageHandler.sendMessage(msg);
                } else {
                    // 录制时间过短
                    showRecordingTooShort();
                    // The reset is delayed one second so the toast and restored buttons stay
                    // visible first; onDestroy removes this runnable if the screen closes sooner.
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            discardRecording();
                            recorder = null;
                            buttonLayout.setVisibility(View.GONE);
                            controlLayout.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }
                // Runs in both branches; the too-short path makes the controls visible again when
                // its delayed runnable fires.
                controlLayout.setVisibility(View.GONE);
                break;
            // 开始录制
            case R.id.iv_recording:
                // The null check splits a fresh start from a resume. A fresh start first needs
                // storage and microphone permission, then counts down.
                if (null == recorder) {
                    checkPermisssion(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            recordTimeText.setText("00:00");
                            // The start button is disabled during the countdown so a second tap
                            // cannot schedule a second countdown timer; the handler enables it
                            // again at zero.
                            startRecordImage.setClickable(false);
                            recordingLabel.setVisibility(View.VISIBLE);
                            recordTimer = new Timer();
                            // The first tick fires at once, so the label shows 3, 2, 1 on ticks 0
                            // to 2, and recording begins on tick 3, about three seconds after the
                            // tap.
                            recordTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    messageHandler.obtainMessage(MSG_COUNTDOWN).sendToTarget();
                                }
                            }, 0L, 1000L);
                        }
                    });
                } else {
                    // Resuming starts a new stretch; earlier time is already held in
                    // pausedElapsed.
                    startTime = System.currentTimeMillis();
                    recorder.setPause(false);
                    startRecordImage.setVisibility(View.GONE);
                    stopRecordImage.setVisibility(View.VISIBLE);
                }
                break;
            // 回放
            case R.id.iv_record_play:
                // The same button pauses active playback, otherwise starts or resumes it.
                if (null != audioPlayer && audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                } else {
                    togglePlayback();
                }
                break;
            case R.id.tv_confirm:
                // Submits only after both the upload finished and the questions are loaded; only
                // the first question gets the recording's file id.
                if (null != uploadedFile && null != questionResponse) {
                    List<Question> questions = questionResponse.list;
                    // 设置录音文件ID
                    questions.get(0).fileId = uploadedFile.fileId;
                    submitAnswers(questions, "s");
                }
                break;
            default:
                break;
        }
    }

    public void initWebView() {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(0);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.getSettings().setDefaultFixedFontSize(16);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        // Page script can call ControlBridge methods as the global object "control".
        webView.addJavascriptInterface(new ControlBridge(), "control");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every page load the JsInterationUtil helpers run against the page to size
                // images and attach image and file click handling.
                JsInterationUtil.setImageSize(view);
                JsInterationUtil.addImageClickListner(webView);
                JsInterationUtil.addFileClickListner(webView);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Request interception and URL overriding both keep the WebView default behavior.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Requests the question list for this job and the current user.
     */
    @Override
    public void loadData() {
        // 加载题目信息
        mPresent.getQuestionList(this, null, job.getJobBean().getJobId(), MyApplication.getInstance().getUserIdString());
    }

    @Override
    public RecitePresenter providePresent() {
        return new RecitePresenter(mActivity);
    }

    /**
     * 绑定题目
     */
    public void bindQuestionList(ClassTestQuestionListResponse response) {
        // Stored so the confirm button and restoreAnsweredState can read the list and the previous
        // answers.
        questionResponse = response;
        if (!CollectionUtil.isEmpty(response.list)) {
            // Only the first question is rendered; the page treats a recitation job as a single
            // question.
            Question question = response.list.get(0);
            if (!TextUtils.isEmpty(question.content)) {
                // The asset base URL lets relative references in the question HTML resolve against
                // the app's asset folder.
                webView.loadDataWithBaseURL("file:///android_asset/", question.content, "text/html", "UTF-8", null);
                // 加载当前页面的图片
                imageUrls = ImageUtil.getImageUrlsFromHtml(question.content);
            }
            // beginAnswer shows the record controls, continueAnswer restores the submitted state,
            // and stopAnswer shows either the unfinished tip or the old answer; any other value
            // leaves the layout unchanged.
            if (!TextUtils.isEmpty(response.isAllowDoPaper)) {
                // 正常答题
                if (response.isAllowDoPaper.equals("beginAnswer")) {
                    startRecordImage.setVisibility(View.VISIBLE);
                    stopRecordImage.setVisibility(View.GONE);
                    replayImage.setVisibility(View.GONE);
                    controlLayout.setVisibility(View.VISIBLE);
                } else if (response.isAllowDoPaper.equals("continueAnswer")) { // 已作答
                    restoreAnsweredState();
                } else if (response.isAllowDoPaper.equals("stopAnswer")) { // 作业结束
                    if ("u".equals(job.stuFinishState)) { // 过期未做
                        getContentViewBinding().unfinishedTip.setVisibility(View.VISIBLE);
                    } else if ("f".equals(job.stuFinishState)) { // 过期已做
                        answerLayout.setVisibility(View.VISIBLE);
                        controlLayout.setVisibility(View.GONE);
                        submitLayout.setVisibility(View.GONE);
                        submitButton.setVisibility(View.GONE);
                        if (!CollectionUtil.isEmpty(response.answerList)) {
                            // Only the first entry of the first answer's file map is used; which
                            // entry is first depends on the map's iteration order.
                            for (Map.Entry<String, String> stringStringEntry : response.answerList.get(0).fileList.entrySet()) {
                                answerUrl = stringStringEntry.getValue();
                                loadAudioDuration(stringStringEntry.getValue());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the answer panel with a disabled "已提交" button and fills in the total length of the
     * first stored answer file, then stops.
     */
    private void restoreAnsweredState() {
        answerLayout.setVisibility(View.VISIBLE);
        controlLayout.setVisibility(View.GONE);
        submitText.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_round_corner_4_b4));
        submitText.setClickable(false);
        submitText.setText("已提交");
        if (!CollectionUtil.isEmpty(questionResponse.answerList)) {
            for (Map.Entry<String, String> stringStringEntry : questionResponse.answerList.get(0).fileList.entrySet()) {
                loadAudioDuration(stringStringEntry.getValue());
                return;
            }
        }
    }

    /**
     * 提交答案
     */
    public void submitAnswers(List<Question> questions, String s) {
        // avg is read from a freshly made Result, so it carries whatever score that object starts
        // with.
        ExamResultInfo examResultInfo = new ExamResultInfo();
        examResultInfo.result = new ExamResultInfo.Result();
        double avg = examResultInfo.result.score;
        String subjectId = MyApplication.getInstance().getSubjectId();
        String subjectNo = MyApplication.getInstance().getSubjectNo();
        String jobId = job.getJobBean().getJobId();
        String userId = MyApplication.getInstance().getUserIdString();
        List<QuestionRequestJsonHelper.Answer> list = new ArrayList<>();
        double totalScore = 0;
        if (null != questions && !questions.isEmpty()) {
            for (int i = 0; i < questions.size(); i++) {
                String questionId = questions.get(i).questionId;
                String questionNo = String.valueOf(questions.get(i).questionNo);
                String questionType = questions.get(i).getQuestionType();
                String answerSet = questions.get(i).answerSet;
                // A missing answer text is sent as an empty string, not null.
                if (TextUtils.isEmpty(answerSet)) {
                    answerSet = "";
                }
                String fileId = questions.get(i).fileId;
                // Each question's score string must parse as a double, or this throws. For
                // example, "5" and "2.5" give a total of 7.5.
                totalScore += Double.parseDouble(questions.get(i).answerScoreString);
                // Every answer is sent with the same fixed values 1.0 and "1" after the file id.
                list.add(new QuestionRequestJsonHelper.Answer(questionId, questionNo, questionType, answerSet, fileId, 1.0, "1"));
            }
        }
        LogUtil.e("subjectId = " + subjectId + ", subjectNo = " + subjectNo + ",jobId =" + jobId);

        // The two time arguments are sent as 0; the last String parameter is passed through
        // unchanged.
        mPresent.submitAnswer(this, subjectId, subjectNo, jobId, userId, 0L, 0L, totalScore, list, avg, s, 0);
    }

    /**
     * Hides the submit controls and pauses playback; the activity stays open, and RESULT_OK with
     * the original intent is reported when it closes.
     */
    public void onSubmitAnswerSucceed(BaseQuestionApiResponse response) {
        submitLayout.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
        Toast("提交成功");
        if (null != audioPlayer && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        setResult(Activity.RESULT_OK, getIntent());
    }

    /**
     * 开始录制
     */
    private void beginRecording() {
        // The first value is only the directory, used to make sure it exists; on failure the
        // method returns before any recorder is touched.
        recordFilePath = RecordFileUtils.getRecordDir();
        File file = new File(recordFilePath);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                Toast.makeText(mActivity, "创建文件失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Files are named by the current time in milliseconds with an .mp3 suffix, so each session
        // writes a new file.
        recordFilePath = RecordFileUtils.getRecordDir() + System.currentTimeMillis() + ".mp3";
        if (recorder == null) {
            recorder = new MP3Recorder(new File(recordFilePath));
            // The recorder can report through messageHandler, whose volume, failure and
            // no-permission cases update the animation or discard the file.
            recorder.setErrorHandler(messageHandler);
        }
        recorder.setRecordFile(new File(recordFilePath));
        try {
            recorder.start();
            // Timing is reset only after start() returns, so a failed start leaves the old values
            // untouched.
            pausedElapsed = 0L;
            startTime = System.currentTimeMillis();
            recordTimer = new Timer();
            // Ticks every second but posts nothing while the recorder is paused, so the shown time
            // freezes during a pause.
            recordTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (recorder != null) {
                        // 录音状态
                        boolean isPause = recorder.isPause();
                        if (!isPause) {
                            messageHandler.obtainMessage(MSG_TIMER).sendToTarget();
                        }
                    }
                }
            }, 0L, 1000L);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.i("录音出现异常：" + e.toString());
            // Both exception paths post the same failure message, whose handler toasts and
            // discards the file.
            messageHandler.sendEmptyMessage(MSG_REORD_FAILED);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("录音出现异常：" + e.toString());
            messageHandler.sendEmptyMessage(MSG_REORD_FAILED);
        }
    }

    /**
     * 格式化时间
     *
     * @return 00:00
     */
    @SuppressLint("DefaultLocale")
    private String formatDuration(long duration) {
        // The duration is formatted as a point in time in UTC, and only the minute
        // and second fields are printed, so hours never appear.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The value is treated as milliseconds since the epoch. For example, 75,000 ms prints
        // "01:15".
        return timeFormat.format(duration);
    }

    /**
     * Removes the local recording and clears recordPath at once; the delete result of the file is
     * not checked.
     */
    private void deleteRecording() {
        if (!TextUtils.isEmpty(recordPath)) {
            File oldFile = new File(recordPath);
            oldFile.delete();
            recordPath = null;
        }
        if (uploadedFile != null && !TextUtils.isEmpty(uploadedFile.fileId)) {

            // The server delete is asynchronous; uploadedFile stays set until the success callback
            // runs.
            UploadFileUtils.getInstance().deleteFile(mActivity, uploadedFile.fileId, new UploadFileUtils.OnDeleteListener() {
                @Override
                public void deleteSuccess() {
                    LogUtil.e("删除成功------");
                    uploadedFile = null;
                }
            });
        }
    }

    /**
     * Message codes read by messageHandler; they sit apart from MSG_COUNTDOWN and MSG_TIMER (0 and
     * 1).
     */
    protected static final int MSG_RECORD_VOLUME = 17;
    protected static final int MSG_RECORD_DONE = 20;
    protected static final int MSG_REORD_FAILED = 18;
    protected static final int MSG_RECORD_NO_PMS = 19;

    /**
     * 录制结束，上传录音
     */
    private void onRecordingReady(String path, long duration) {
        // Enables the submit button as soon as the recording exists, before its upload has
        // finished.
        answerLayout.setVisibility(View.VISIBLE);
        this.recordPath = path;
        this.recordDuration = duration;
        getContentViewBinding().submitText.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_round_corner4_b1));
        getContentViewBinding().submitText.setClickable(true);
        String recordTime = DatetimeUtil.millisToHMS(duration);
        totalDurationText.setText(recordTime);
        submitText.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_round_corner4_b1));
        submitText.setClickable(true);
        submitText.setText("提交");
        // Every upload callback branch closes this loading dialog.
        LoadingDialogUtil.showLoadingDialog(mActivity, "语音上传中...");
        UploadImageHelper uploadImageHelper = new UploadImageHelper();
        // The whole MP3 is read and Base64-encoded in memory before upload.
        uploadImageHelper.uploadImage(mActivity, "mp3", Base64Utils.fileToBase64(new File(path)), new UploadImageHelper.OnUploadResultListener() {
            @Override
            public void onUploadSuccess(UploadImageHelper.Response response) {
                // A response without a non-empty file id is treated as a failure, and uploadedFile
                // keeps its previous value.
                if (null != response && null != response.file && !TextUtils.isEmpty(response.file.getFileId())) {
                    uploadedFile = new PhotoFileUrlBean(response.file.getFileId(), response.file.getServerFileId());
                    Toast.makeText(mActivity, "语音上传成功", Toast.LENGTH_SHORT).show();
                    LoadingDialogUtil.closeLoadingDialog();
                } else {
                    Toast.makeText(mActivity, "语音上传失败", Toast.LENGTH_SHORT).show();
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }

            @Override
            public void onUploadFailure(String msg) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                LoadingDialogUtil.closeLoadingDialog();
            }
        });
    }

    /**
     * 丢弃录制并删除文件
     */
    private void discardRecording() {
        // Deletes the file for the current session and clears the path; the recorder itself is
        // only stopped, not cleared, so callers null it when needed.
        RecordFileUtils.deleteFile(recordFilePath);
        recordFilePath = "";

        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
    }

    /**
     * 完成录制，停止语音录制方法
     *
     * @return 返回所录音频时长（单位：毫秒）
     */
    private long finishRecording() {
        // The timer is cancelled only when the recorder was still recording; stop runs with the
        // pause flag cleared.
        if (recorder != null && recorder.isRecording()) {
            recorder.setPause(false);
            recorder.stop();
            if (recordTimer != null) {
                recordTimer.cancel();
            }
        }
        // A paused session has startTime 0, so the total is just the banked time; otherwise the
        // running stretch is added.
        if (startTime == 0L) {
            return pausedElapsed;
        }
        return System.currentTimeMillis() - startTime + pausedElapsed;
    }

    /**
     * Methods marked JavascriptInterface are what the page can call through "control"; WebView
     * invokes them off the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public class ControlBridge {
        @JavascriptInterface
        public void openFile(String filePath) {
            Intent intent = new Intent(mActivity, DocumentScanAvtivity.class);
            intent.putExtra("filePath", filePath);
            mActivity.startActivity(intent);
        }

        @JavascriptInterface
        public void openImage(String parmUrl) {
            AspLog.v("ReciteActivity", "url: " + parmUrl);
            openImageGallery(parmUrl);
        }
    }

    /**
     * 显示录制时间过短
     */
    public void showRecordingTooShort() {
        // Restores the start button so a new attempt can begin.
        Toast("录音时间太短");
        startRecordImage.setVisibility(View.VISIBLE);
        stopRecordImage.setVisibility(View.GONE);
        replayImage.setVisibility(View.GONE);
    }

    /**
     * Created on the thread that builds the activity, so Timer tasks that post here get their view
     * updates run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // At zero the countdown timer is cancelled and the record controls appear;
                    // beginRecording then replaces recordTimer with the elapsed-time ticker.
                    if (0 == countdown) {
                        recordTimer.cancel();
                        countdown = 3;
                        getContentViewBinding().recordingLabel.setVisibility(View.GONE);
                        stopRecordImage.setVisibility(View.VISIBLE);
                        replayImage.setVisibility(View.VISIBLE);
                        buttonLayout.setVisibility(View.VISIBLE);
                        startRecordImage.setVisibility(View.GONE);
                        startRecordImage.setClickable(true);
                        submitText.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_round_corner4_b1));
                        submitText.setClickable(true);
                        submitText.setText("提交");
                        beginRecording();
                    } else {
                        // Shows the current value and then decrements, so the label reads 3, then
                        // 2, then 1.
                        getContentViewBinding().recordingLabel.setText(countdown-- + "");
                    }
                    break;
                case MSG_TIMER:
                    // Uses the same sum as finishRecording, so the shown time matches the reported
                    // length while recording.
                    String result = DatetimeUtil.millisToHMS(System.currentTimeMillis() - startTime + pausedElapsed);
                    getContentViewBinding().recordTimeText.setText(result);
                    break;
                case MSG_RECORD_DONE:
                    // arg1 holds the int length put in by the finish button.
                    long duration = msg.arg1;
                    LogUtil.e("录音文件地址:" + recordFilePath + "   时长duration:" + (duration / 1000) + "S");
                    onRecordingReady(recordFilePath, duration);
                    break;
                case MSG_REORD_FAILED:
                    Toast.makeText(mActivity, "录音异常,请检查权限是否打开", Toast.LENGTH_SHORT).show();
                    discardRecording();
                    break;
                case MSG_RECORD_NO_PMS:
                    Toast.makeText(mActivity, "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    discardRecording();
                    break;
                case MSG_RECORD_VOLUME:
                    int volume = msg.arg1;
                    // Maps the level to a frame in steps of 400. For example, 1,000 gives frame 2,
                    // and 2,500 gives 6, which is clamped to frame 4.
                    int index = volume / (400);
                    if (index >= leftFrames.length) {
                        index = leftFrames.length - 1;
                    }
                    leftWave.setImageDrawable(leftFrames[index]);
                    rightWave.setImageDrawable(rightFrames[index]);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Cancels the timer, drops pending handler messages including the delayed too-short reset, and
     * stops any recorder and player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != recordTimer) {
            recordTimer.cancel();
        }
        messageHandler.removeCallbacksAndMessages(null);
        if (null != recorder) {
            recorder.stop();
            recorder = null;
        }
        if (null != audioPlayer) {
            audioPlayer.stop();
            audioPlayer = null;
        }
    }

    /**
     * Pauses playback when the screen leaves the foreground; a recording in progress is not paused
     * here.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != audioPlayer) {
            audioPlayer.pause();
        }
    }


    /**
     * Reads a remote answer's length with a temporary MediaPlayer. prepare() is synchronous, so
     * this blocks until the source is ready, and the player is released in every case.
     */
    private void loadAudioDuration(String url) {
        if (!TextUtils.isEmpty(url)) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(url);
                player.prepare();
                int duration = player.getDuration();
                // A zero length leaves the duration texts unchanged.
                if (0 != duration) {
                    totalDurationText.setText(formatDuration(duration));
                    currentTimeText.setText("00:00");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                player.release();
            }
        }
    }

    /**
     * Receives AudioPlayer callbacks: 1 carries the position, 0 means playback finished, 2 carries
     * the total length and -28 means an error. Values are in milliseconds.
     */
    @SuppressLint("HandlerLeak")
    private Handler mediaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int curPosition;
            switch (msg.what) {
                // 播放进度
                case 1:
                    curPosition = (int) msg.obj;
                    currentTimeText.setText("" + formatDuration(curPosition));
                    LogUtil.i("curPosition:" + curPosition);
                    playSeekBar.setProgress(curPosition);
                    break;
                // 播放完成
                case 0:
                    // On completion it rewinds and pauses, so the next play press starts from the
                    // beginning.
                    audioPlayer.seekTo(0);
                    playSeekBar.setProgress(0);
                    currentTimeText.setText("00:00");
                    audioPlayer.pause();
                    break;
                // 总时长
                case 2:
                    int duration = (int) msg.obj;
                    totalDurationText.setText(formatDuration(duration));
                    // The seek bar's maximum is the length in milliseconds, so its progress can go
                    // straight to seekTo.
                    playSeekBar.setMax(duration);
                    break;
                // 播放出错
                case -28:
                    Toast.makeText(mActivity, "播放错误", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 点击播放按钮
     */
    private void togglePlayback() {
        // With neither a local recording nor a stored answer URL there is nothing to play.
        if (TextUtils.isEmpty(recordPath) && TextUtils.isEmpty(answerUrl)) {
            return;
        }
        if (null == audioPlayer) {
            // The player is built only once per source; a local recording is preferred over the
            // stored URL.
            audioPlayer = new AudioPlayer(mActivity, mediaHandler);
            if (!TextUtils.isEmpty(recordPath)) {
                audioPlayer.playFile(recordPath);
            } else if (!TextUtils.isEmpty(answerUrl)) {
                audioPlayer.playUrl(this, answerUrl);
            }
        } else {
            // An existing player resumes from its current position.
            audioPlayer.play();
        }
    }

    /**
     * Opens the page's images in a gallery, starting at the clicked one. An address not in the
     * list opens at index 0, and the cast needs imageUrls to be an ArrayList at runtime.
     */
    public void openImageGallery(String parmUrl) {
        if (TextUtils.isEmpty(parmUrl) || CollectionUtil.isEmpty(imageUrls)) {
            return;
        }
        int index = 0;
        for (int i = 0; i < imageUrls.size(); i++) {
            if (parmUrl.equals(imageUrls.get(i))) {
                index = i;
                break;
            }
        }
        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList", (ArrayList<String>) imageUrls);
        intent.putExtra("index", index);
        intent.putExtra("imageType", 1);
        intent.putExtra("clickClose", true);
        startActivity(intent);
    }
}
