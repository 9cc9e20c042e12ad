/*
 * Keeps at most one MediaPlayer: start releases any earlier one, builds a new one with error,
 * completion and prepared listeners, and prepares it asynchronously, so playback begins only in
 * the prepared callback. The progress runnable reposts itself on the handler every 500 ms while
 * playing, and stop removes it before releasing the player. A failure of setDataSource or
 * prepareAsync comes back as message -28 rather than being thrown.
 */
package com;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

/**
 * Plays one recording (file or URL) with MediaPlayer and tells the handler: what 2 = duration (obj ms),
 * 1 = position every half second while playing (obj ms), 0 = completed, -28 = error.
 */
public class AudioPlayer {
    private final Context context;
    private final Handler handler;
    private MediaPlayer mediaPlayer;
    /**
     * Stops rescheduling itself once paused, stopped or finished; play posts it again.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                handler.obtainMessage(1, mediaPlayer.getCurrentPosition()).sendToTarget();
                handler.postDelayed(this, 500);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void playFile(String path) {
        start(Uri.fromFile(new java.io.File(path)), context);
    }

    public void playUrl(Context context, String url) {
        start(Uri.parse(url), context);
    }

    private void start(Uri uri, Context context) {
        // Releases the earlier player first, so a previous recording does not keep playing and its
        // progress callbacks end.
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.sendEmptyMessage(-28);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> handler.sendEmptyMessage(0));
        mediaPlayer.setOnPreparedListener(mp -> {
            handler.obtainMessage(2, mp.getDuration()).sendToTarget();
            play();
        });
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            handler.sendEmptyMessage(-28);
        }
    }

    public void play() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Each start posts progress again, restarting the half-second position updates.
            handler.post(progress);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            handler.removeCallbacks(progress);
            mediaPlayer.release();
            // With the field null, every other method sees no player and does nothing.
            mediaPlayer = null;
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
}
