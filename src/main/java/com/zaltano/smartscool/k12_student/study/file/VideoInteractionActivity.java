/*
 * Plays a video, or an audio-only stream, in an ijk PlayerView built in initView and started
 * immediately. The URL and title come from the inherited resourceBean when it has a file URL, and
 * otherwise from the "url" and "title" extras. A bright-screen wake lock is taken in initParams
 * and again on every resume, and is released on pause. Launches with the screen-sync flag update
 * MyApplication's playing and closed flags. Rotation switches the layout between landscape, where
 * the container fills the screen and the bars and submit button are hidden, and portrait, where
 * the container is 250 dp tall.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.MyApplication;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.ijkPlayer.MediaUtils;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.VideoInteractionBinding;

public class VideoInteractionActivity extends FileInteractionActivity<VideoInteractionBinding> {

    private String videoUrl, title;
    private PlayerView playerView;
    private Context context;
    private PowerManager.WakeLock wakeLock;
    /**
     * isScreenSync comes from the "isScreenSync" extra and audioOnly from "isMp3"; both default to
     * false.
     */
    private boolean isScreenSync, audioOnly;

    //是否是mp3  纯音频播放
    public static boolean isAudioOnly(VideoInteractionActivity activity){
        return activity.audioOnly;
    }

    /**
     * Only the bean and the sync flag are passed; initParams takes the URL and title from the
     * bean.
     */
    public static void launch(Context context, SmartResourceBean bean, boolean isScreenSync) {
        Intent intent = new Intent(context, VideoInteractionActivity.class);
        intent.putExtra("resourceBean", bean);
        intent.putExtra("isScreenSync", isScreenSync);
        context.startActivity(intent);
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // The bean takes priority when its file URL is non-empty. A URL containing "http" anywhere
        // is used as it is; any other URL, such as "/res/a.mp4", is prefixed with
        // FIRST_ADDRESS_RESOURCE.
        if (resourceBean != null && !resourceBean.getFileUrl().isEmpty()) {
            if (this.resourceBean.getFileUrl().contains("http")) {
                videoUrl = this.resourceBean.getFileUrl();
            } else {
                videoUrl = ParamsKey.FIRST_ADDRESS_RESOURCE + resourceBean.getFileUrl();
            }
            title = this.resourceBean.getName();
        } else {
            // This fallback is used for startActivity launches, and both values are null if their
            // extras are missing.
            videoUrl = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
        }
        audioOnly = getIntent().getBooleanExtra("isMp3",false);
        isScreenSync = getIntent().getBooleanExtra("isScreenSync", false);
        context = this;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock keeps the screen bright. With reference counting off, a single release undoes
        // any number of acquire calls, so onResume can acquire again without a matching release
        // for each call.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }

    @Override
    public void initView() {
        super.initView();
        // The playing flag is set only for screen-sync launches while the screen is not locked;
        // onStop clears it under the same condition.
        if (isScreenSync && !MyApplication.isScreenLocked()) {
            MyApplication.setVideoPlaying(true);
        }
        // The player is configured and started in one chain, so playback begins as soon as the
        // view is built.
        playerView = new PlayerView(this)
                .setTitle(title)
                .setScaleType(0)
                .hideMenu(true)
                .forbidTouch(false)
                .setForbidHideControlPanl(false)
                .showThumbnail(new OnShowThumbnailListener() {
                    @Override
                    public void onShowThumbnail(ImageView ivThumbnail) {
                            // Audio-only playback replaces the thumbnail background with the music
                            // image; for video, the thumbnail is left untouched.
                            if (isAudioOnly(VideoInteractionActivity.this)){
                                ivThumbnail.setBackgroundResource(R.drawable.icon_bg_music);
                            }
                    }
                })
                .setPlaySource(videoUrl)
                .startPlay();
        playerView.hideRotation(true);
        playerView.setAutoReConnect(true, 20 * 1000);
        playerView.hideSteam(true);
        playerView.hideFullscreen(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // playerView is null until initView runs, so a configuration change before then changes no
        // layout.
        if (playerView != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                TopbarMenu.hide(mActivity);
                getContentViewBinding().controlsBar.setVisibility(View.GONE);
                getContentViewBinding().footerBar.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // In landscape, the container fills the screen with a right margin equal to the
                // navigation bar height.
                layoutParams.rightMargin = AppUtil.getNavigationHeight(context);
                getDataBinding().container.setLayoutParams(layoutParams);
                submitButton.setVisibility(View.GONE);
            } else {
                TopbarMenu.show(mActivity);
                getContentViewBinding().footerBar.setVisibility(View.VISIBLE);
                getContentViewBinding().controlsBar.setVisibility(View.VISIBLE);
                // Portrait restores a 250 dp container and the bars. The submit button returns
                // only while the task is open (finish state "begin").
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dip2px(context, 250));
                layoutParams.rightMargin = AppUtil.dip2px(context, 0);
                getDataBinding().container.setLayoutParams(layoutParams);
                if(resourceBean != null && "begin".equals(resourceBean.getFinishState())){
                    submitButton.setVisibility(View.VISIBLE);
                }
            }
            // The player receives the new configuration only after the surrounding layout has been
            // switched.
            playerView.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public int getBindingLayoutId() {
        return R.layout.activity_video_interaction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window and its views
        // are created.
        setTheme(R.style.BlackStatusBar);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isScreenSync) {
            // Screen-sync sessions record through MyApplication that the video has been closed.
            MyApplication.setVideoClosed(true);
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
        // The read time is reported after the player has been torn down.
        reportReadTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pausePlay();
        }
        // This true call is paired with the false call in onResume.
        MediaUtils.muteAudioFocus(context, true);
        // isHeld avoids releasing a lock that is not held, for example after two pauses in a row.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.muteAudioFocus(context, false);
        if (wakeLock != null) {
            // The lock is acquired on every resume, including the first one right after
            // initParams; reference counting is off, so one release in onPause still frees it.
            wakeLock.acquire();
        }
        if (playerView != null) {
            // Playback resumes whenever the activity comes back to the foreground, after the pause
            // in onPause.
            playerView.startPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isScreenSync && !MyApplication.isScreenLocked()) {
            MyApplication.setVideoPlaying(false);
        }
    }

    /**
     * The camera flag is stored as "isScreenSync". initParams reads these url and title extras
     * when resourceBean is null or has an empty file URL.
     */
    public static void startActivity(Context context, String url, String title, boolean isCamera) {
        Intent intent = new Intent(context, VideoInteractionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isScreenSync", isCamera);
        context.startActivity(intent);
    }
    //纯音频播放
    public static void startActivity(Context context, String url, String title, boolean isCamera, boolean isMp3) {
        // This variant also sends "isMp3", which sets audioOnly and so switches the thumbnail to
        // the music background.
        Intent intent = new Intent(context, VideoInteractionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isScreenSync", isCamera);
        intent.putExtra("isMp3", isMp3);
        context.startActivity(intent);
    }
}
