/*
 * Plays one audio or video file through an ijkplayer PlayerView. The player is configured in
 * initView, and only the item with index 0 starts by itself. The fullscreen button opens
 * JjdxmPlayerActivity at the current position with request code 100. On the result, the inline
 * player seeks to the position returned and the screen is set back to portrait. Across the
 * lifecycle, a non-reference-counted screen-bright wake lock is acquired in initParams and
 * onResume and released in onPause. MediaUtils mutes audio focus on pause and unmutes it on
 * resume, and the player is destroyed in onDestroy.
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
import com.zaltano.smartscool.k12_student.databinding.ActivityVideoInteractionBinding;

public class VideoInteractionFragment2 extends YsDataBindingFragment<ActivityVideoInteractionBinding> {

    private PlayerView player;
    private String url;
    private boolean isMp3;
    /**
     * Kept so the audio-focus calls in onPause and onResume have a context.
     */
    private Context mContext;
    private PowerManager.WakeLock wakeLock;
    private int index;//首个视频音频默认播放

    public static VideoInteractionFragment2 newInstance(String url, int index, boolean isMp3) {
        VideoInteractionFragment2 fragment = new VideoInteractionFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("index", index);
        bundle.putBoolean("isMp3", isMp3);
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
    protected int getContentViewId() {
        return R.layout.activity_video_interaction;
    }

    @Override
    protected void initParams(Bundle bundle) {
        url = getArguments().getString("url");
        isMp3 = getArguments().getBoolean("isMp3");
        index = getArguments().getInt("index");
        mContext = getActivity();
        PowerManager pm = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // Repeated acquires count as one, so the one release in onPause frees the lock.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }

    /**
     * Both play controls are null-guarded because the player exists only after initView.
     */
    public void startPlay() {
        if (player != null) {
            player.startPlay();
        }
    }

    public void pausePlay() {
        if (player != null) {
            player.pausePlay();
        }
    }

    @Override
    protected void initView(View view) {
        // The PlayerView is built over this fragment's inflated view.
        player = new PlayerView(getActivity(), view)
                .setScaleType(0)
                .hideMenu(true)
                .forbidTouch(false)
                .setOnlyFullScreen(false)
                .setIsMp3(isMp3)
                .setForbidHideControlPanl(false)
                .hideFullscreen(false)
                .setFullscreenClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(mActivity, JjdxmPlayerActivity.class);
                        it.putExtra("title", "播放视频");
                        // Passing the current position lets the fullscreen activity continue from
                        // the same point.
                        it.putExtra("beginTime", player.getCurrentPosition());
                        it.putExtra("url", url);
                        it.putExtra("isScreenSync", false);
                        // Request code 100 must match the check in onActivityResult, or the
                        // returned position is ignored.
                        startActivityForResult(it, 100);
                    }
                })
                .showThumbnail(new OnShowThumbnailListener() {
                    @Override
                    public void onShowThumbnail(ImageView ivThumbnail) {
                        // Only audio gets the music background; a video keeps whatever thumbnail
                        // the player supplies.
                        if (isMp3) {
                            ivThumbnail.setBackgroundResource(R.drawable.icon_bg_music);
                        }
                    }
                })

                .setPlaySource(url);

        player.hideRotation(true);
        player.setAutoReConnect(true, 20000);
        player.hideSteam(true);
        player.hideFullscreen(true);
        // index is the file's position in the adapter's input list. When an earlier file has an
        // unsupported suffix, no page with index 0 exists, and nothing autoplays.
        if (index == 0) {
            player.startPlay();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (player != null) {
                // A missing "position" extra gives 0, which seeks to the start.
                int position = data.getIntExtra("position", 0);
                player.seekTo(position);
                // Portrait is requested after the seek, and only for an OK result from request
                // 100.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Playback pauses before audio focus is muted.
            player.pausePlay();
        }
        MediaUtils.muteAudioFocus(mContext, true);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume unmutes with false, mirroring the mute in onPause.
        MediaUtils.muteAudioFocus(mContext, false);
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Null-guarded because initView may never have run.
            player.onDestroy();
        }
    }
}
