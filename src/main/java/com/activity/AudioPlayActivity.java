/*
 * The whole UI is one TextView, driven by an AudioPlayer whose handler messages update the text.
 * The duration message sets the total, position messages set the elapsed time, completion shows
 * the full length, and an error replaces the text. The player is stopped in onDestroy, which
 * releases its MediaPlayer.
 */
package com.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.AudioPlayer;

import java.util.Locale;

/** Plays the recording at extra "audio_path" (URL or file) and shows how far it has got; a tap pauses or resumes. */
public class AudioPlayActivity extends AppCompatActivity {
    private AudioPlayer audioPlayer;
    private TextView timeText;
    private int duration;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // Kept for every later showTime call, which prints it as the total.
                    duration = (int) msg.obj;
                    showTime(0);
                    break;
                case 1:
                    showTime((int) msg.obj);
                    break;
                case 0:
                    showTime(duration);
                    break;
                case -28:
                    timeText.setText("播放错误");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeText = new TextView(this);
        timeText.setGravity(Gravity.CENTER);
        timeText.setOnClickListener(v -> {
            if (audioPlayer.isPlaying()) audioPlayer.pause(); else audioPlayer.play();
        });
        setContentView(timeText);
        audioPlayer = new AudioPlayer(this, handler);
        String path = getIntent().getStringExtra("audio_path");
        // A path starting with "/" is treated as a local file; anything else is handed to playUrl.
        if (path != null && path.startsWith("/")) {
            audioPlayer.playFile(path);
        } else {
            audioPlayer.playUrl(this, path);
        }
    }

    private void showTime(int position) {
        // Converts milliseconds to mm:ss; e.g. 75500 gives 01:15, since 75500/60000 = 1 and
        // 75500/1000 % 60 = 15.
        timeText.setText(String.format(Locale.US, "%02d:%02d / %02d:%02d", position / 60000, position / 1000 % 60, duration / 60000, duration / 1000 % 60));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioPlayer.stop();
    }
}
