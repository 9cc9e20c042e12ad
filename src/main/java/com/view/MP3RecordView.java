/*
 * Turns press-and-hold on a given button into an MP3 recording. setRootView wires the button's
 * touches: a press calls startRecord, and a release or cancel calls stopRecord. startRecord opens
 * a new file named by the current time in the record directory. stopRecord ends the recording,
 * then either deletes a take shorter than a second or hands the path and whole seconds to the
 * listener.
 */
package com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;

import recorder.RecordFileUtils;

/** Press-and-hold recording: holding the record button records to an .mp3 file, releasing hands it to the listener. */
public class MP3RecordView extends View {
    /**
     * Non-null only while a recording runs. stopRecord relies on this to ignore a release after a
     * failed start.
     */
    private MP3Recorder recorder;
    private String outFilePath;
    private long startTime;
    private TextView tip;
    private OnRecordCompleteListener listener;

    public MP3RecordView(Context context) {
        super(context);
    }

    public MP3RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before any touch, since both record steps write to tip. The touch listener
     * returns true for every event, so the button gets no clicks of its own. A cancel also ends
     * the recording, so a take is never left running.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setRootView(ImageButton recordButton, TextView tip) {
        this.tip = tip;
        recordButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRecord();
            }
            return true;
        });
    }

    public void setOnRecordCompleteListener(OnRecordCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * The file is named by the millisecond clock, so each press gets a new file.
     */
    private void startRecord() {
        File dir = new File(RecordFileUtils.getRecordDir());
        dir.mkdirs();
        outFilePath = new File(dir, System.currentTimeMillis() + ".mp3").getAbsolutePath();
        recorder = new MP3Recorder(new File(outFilePath));
        try {
            recorder.start();
            startTime = System.currentTimeMillis();
            tip.setText("松开结束录音");
        } catch (IOException e) {
            recorder = null;
            tip.setText("录音不可用");
        }
    }

    private void stopRecord() {
        if (recorder == null) {
            return;
        }
        recorder.stop();
        recorder = null;
        // The duration is truncated to whole seconds: a 1500 ms hold gives 1, and a 900 ms hold
        // gives 0, so its file is deleted and the listener is not called.
        int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (duration < 1) {
            RecordFileUtils.deleteFile(outFilePath);
            tip.setText("录音时间太短");
            return;
        }
        tip.setText("按住录音");
        // The listener is optional. Without one, a finished file stays on disk unused.
        if (listener != null) {
            listener.onComplete(outFilePath, duration);
        }
    }

    public interface OnRecordCompleteListener {
        void onComplete(String outFilePath, int recordDuration);
    }
}
