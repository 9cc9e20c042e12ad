/*
 * Plays one audio or video source inside a fragment whose arguments are written by newInstance.
 * initParams reads url, isMp3 and index and takes a screen-bright wake lock. initView then builds
 * the PlayerView on the inflated view and starts playback at once only for index 0. onPause pauses
 * the player, mutes audio focus and releases the wake lock, and onResume unmutes and re-takes the
 * lock without restarting playback. The fullscreen click hands the current position to
 * JjdxmPlayerActivity, and onActivityResult seeks back to the position it returns.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.ijkPlayer.MediaUtils;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.VideoInteractionBinding;

/**
 * @Description: 播放音视频的fragment
 */

public class MediaPlayerFragment extends YsDataBindingFragment<VideoInteractionBinding> {
    private  PlayerView player;
    /*播放地址*/
    private  String url;
    /*播放类型*/
    private boolean isMp3;
    /**
     * Only index 0 starts playing in initView. Any other value stays idle until startPlayback is
     * called.
     */
    private int index; //下标，为0时自动播放
    private Context context;
    /*唤醒锁*/
    private PowerManager.WakeLock wl;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_interaction;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        // These keys match the ones written by newInstance, which must have supplied the
        // arguments.
        url =  getArguments().getString("url");
        isMp3 = getArguments().getBoolean("isMp3");
        index = getArguments().getInt("index");
        context = getActivity();

        PowerManager pm = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // The lock is not reference counted, so the acquire here and each acquire in onResume are
        // all undone by a single release in onPause.
        wl.setReferenceCounted(false);
        wl.acquire();//保持屏幕常亮
    }

    @Override
    public void initView(View view) {
        (player = new PlayerView(getActivity(),view)
                .setScaleType(0)
                .hideMenu(true)
                .forbidTouch(false)
                .setOnlyFullScreen( false)
                .setIsMp3(isMp3)
                .setForbidHideControlPanl(false)
                .hideFullscreen(false)
                .setFullscreenClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Launches fullscreen playback from the current position. The result comes
                        // back to onActivityResult under request code 100.
                        Intent intentFull = new Intent(getHostActivity(MediaPlayerFragment.this),JjdxmPlayerActivity.class);
                        intentFull.putExtra("title", "播放视频");
                        intentFull.putExtra("beginTime", getPlayer(MediaPlayerFragment.this).getCurrentPosition());
                        intentFull.putExtra("url",getUrl(MediaPlayerFragment.this));
                        intentFull.putExtra("isScreenSync",false); //是否同步屏幕
                        startActivityForResult(intentFull,100);
                    }
                }).showThumbnail(new OnShowThumbnailListener() {
                    @Override
                    public void onShowThumbnail(ImageView ivThumbnail) {
                        /*音频文件背景图*/
                        if(isMp3){
                            ivThumbnail
                                    .setBackgroundResource(R.drawable.icon_bg_music);
                        }
                    }
                }).setPlaySource(url)).hideRotation(true);
        player.setAutoReConnect(true,20000);
        player.hideSteam(true);  //隐藏切换码流
        player.hideFullscreen(true); //隐藏切换控件
        if(index==0){
            player.startPlay();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code used by the fullscreen listener is handled. The returned position
        // defaults to 0 when the extra is absent, and the activity is put back in portrait after
        // the seek.
        if(requestCode == 100){
            if (resultCode == Activity.RESULT_OK) {
                if(player!=null){
                    player.seekTo(data.getIntExtra("position", 0));
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
    }

    /**
     * Use this factory rather than the constructor so that getArguments() holds the three values
     * initParams reads.
     */
    public static MediaPlayerFragment newInstance(String url,int index,boolean isMp3){
        MediaPlayerFragment fragment = new MediaPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putInt("index",index);
        bundle.putBoolean("isMp3",isMp3);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the playback position. Releasing the lock lets the screen turn off while
        // the fragment is not in the foreground.
        if (player != null) {
            player.pausePlay();
        }
        MediaUtils.muteAudioFocus(context, true);
        if (wl != null && wl.isHeld()) {
            wl.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause by unmuting audio focus and re-taking the wake lock. Playback itself is
        // not resumed here.
        MediaUtils.muteAudioFocus(context, false);
        if(wl!=null){
            wl.acquire(); //保持屏幕常亮
        }
    }

    /*暂停播放*/
    public void pausePlayback(){
        // Both playback controls do nothing before initView has created the player.
        if(player!=null){
            player.pausePlay();
        }
    }

    /*开始播放*/
    public void startPlayback(){
        if(player!=null){
            player.startPlay();
        }
    }

    /**
     * These static accessors expose private state to the anonymous fullscreen listener. Each
     * returns the field of the given fragment.
     */
    public static String getUrl(MediaPlayerFragment mediaPlayerFragment) {
        return mediaPlayerFragment.url;
    }

    public static boolean isMp3(MediaPlayerFragment mediaPlayerFragment) {
        return mediaPlayerFragment.isMp3;
    }

    public static Activity getHostActivity(MediaPlayerFragment mediaPlayerFragment) {
        return mediaPlayerFragment.mActivity;
    }

    public static PlayerView getPlayer(MediaPlayerFragment mediaPlayerFragment) {
        return mediaPlayerFragment.player;
    }
}
