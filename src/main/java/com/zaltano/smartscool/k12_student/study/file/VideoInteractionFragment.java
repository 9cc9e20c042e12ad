/*
 * Plays a URL in a platform VideoView with a MediaController for the user's controls. initView
 * only attaches the URI and does not start playback. A screen-bright wake lock is acquired in
 * initParams and onResume and released in onPause. Playback is paused on pause, stopped when the
 * view is destroyed, and the view reference is dropped in onDestroy.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.FragmentVideoPlayLayoutBinding;

public class VideoInteractionFragment extends YsDataBindingFragment<FragmentVideoPlayLayoutBinding> {

    private VideoView videoView;
    private String url;

    private PowerManager.WakeLock wakeLock;
    /**
     * Read from the arguments but not consulted anywhere in this class.
     */
    private boolean isMp3;


    public static VideoInteractionFragment newInstance(String url, boolean isMp3) {

        VideoInteractionFragment fragment = new VideoInteractionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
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
        return R.layout.fragment_video_play_layout;
    }

    @Override
    protected void initParams(Bundle bundle) {
        url = getArguments().getString("url");
        isMp3 = getArguments().getBoolean("isMp3");
        PowerManager pm = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // Without reference counting, the two acquires from initParams and onResume collapse into
        // one, so the single release in onPause frees the lock.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }

    @Override
    protected void initView(View view) {
        videoView = (VideoView) view.findViewById(R.id.videoView);

        Uri uri = Uri.parse(url);
        MediaController mediaController = new MediaController(mActivity);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
    }

    /**
     * Null-guarded so callers may invoke it before initView or after onDestroy.
     */
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike pause(), this call has no null check; it relies on initView having run.
        videoView.pause();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback and releases the VideoView's player.
        videoView.stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.pause();
            // Clearing the field turns later pause() calls into no-ops.
            videoView = null;
        }
    }
}
