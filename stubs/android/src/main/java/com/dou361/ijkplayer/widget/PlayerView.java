/*
 * Stand-in for com.dou361.ijkplayer.widget.PlayerView (the jjdxm ijkplayer library, not served by Maven
 * Central; it renders through the native ijk decoder on a device). This one renders nothing: it shows the
 * thumbnail in the root view it is given and keeps the play state (source, title, playing, position).
 */
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

public class PlayerView {
    private final Activity activity;
    private final View rootView;
    private String title;
    private String playSource;
    private boolean playing;
    private int position;

    public PlayerView(Activity activity) {
        this(activity, null);
    }

    public PlayerView(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public PlayerView setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * setScaleType and the display setters after it ignore their arguments and only return this
     * for chaining, whereas the library's player applies each one to its view.
     */
    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView hideMenu(boolean isHide) {
        return this;
    }

    public PlayerView forbidTouch(boolean forbidTouch) {
        return this;
    }

    public PlayerView setOnlyFullScreen(boolean isFull) {
        return this;
    }

    public PlayerView setIsMp3(boolean isMp3) {
        return this;
    }

    public PlayerView setForbidHideControlPanl(boolean isForbid) {
        return this;
    }

    public PlayerView hideFullscreen(boolean isHide) {
        return this;
    }

    public PlayerView hideRotation(boolean isHide) {
        return this;
    }

    public PlayerView hideSteam(boolean isHide) {
        return this;
    }

    public PlayerView setAutoReConnect(boolean isAuto, int connectTime) {
        return this;
    }

    public PlayerView setFullscreenClickListener(View.OnClickListener listener) {
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        ImageView thumbnail = new ImageView(activity);
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(thumbnail, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        listener.onShowThumbnail(thumbnail);
        return this;
    }

    public PlayerView setPlaySource(String url) {
        this.playSource = url;
        return this;
    }

    public PlayerView startPlay() {
        playing = playSource != null;
        return this;
    }

    public PlayerView pausePlay() {
        playing = false;
        return this;
    }

    /**
     * Only stores the position for getCurrentPosition; the library's player seeks its decoder.
     */
    public PlayerView seekTo(int msec) {
        position = msec;
        return this;
    }

    public int getCurrentPosition() {
        return position;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onDestroy() {
        playing = false;
    }

    public String getTitle() {
        return title;
    }

    public String getPlaySource() {
        return playSource;
    }

    public boolean isPlaying() {
        return playing;
    }
}
