/*
 * A full-screen activity that builds a PlayerView inside a plain FrameLayout from the launching
 * intent's extras and ties the player to the activity lifecycle. Playback pauses in onPause and
 * the view is torn down in onDestroy. The two static starters differ only in the isMp3 extra, and
 * neither sets beginTime, so through them playback starts at 0.
 */
package com.zaltano.acc369common.ui.ijkPlayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dou361.ijkplayer.widget.PlayerView;

/**
 * Full-screen player: plays extra "url" under "title" from "beginTime" (ms); leaving returns RESULT_OK with
 * the reached "position".
 */
public class JjdxmPlayerActivity extends AppCompatActivity {
    private PlayerView playerView;

    /**
     * Without the isMp3 extra, onCreate falls back to false.
     */
    public static void startActivity(Activity activity, String url, String title, boolean isScreenSync) {
        Intent intent = new Intent(activity, JjdxmPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isScreenSync", isScreenSync);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, String url, String title, boolean isScreenSync, boolean isMp3) {
        Intent intent = new Intent(activity, JjdxmPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isScreenSync", isScreenSync);
        intent.putExtra("isMp3", isMp3);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        // The builder calls run in order: title, mp3 mode, source, seek to beginTime (0 when
        // absent), then start; the returned view is kept for the lifecycle callbacks below.
        playerView = new PlayerView(this, root)
                .setTitle(getIntent().getStringExtra("title"))
                .setIsMp3(getIntent().getBooleanExtra("isMp3", false))
                .setPlaySource(getIntent().getStringExtra("url"))
                .seekTo(getIntent().getIntExtra("beginTime", 0))
                .startPlay();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so a caller using
        // startActivityForResult receives position; the static starters use startActivity and get
        // no result.
        setResult(RESULT_OK, new Intent().putExtra("position", playerView.getCurrentPosition()));
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pausePlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerView.onDestroy();
    }

}
