/*
 * Stand-in for com.czt.mp3recorder.MP3Recorder (the czt MP3 recorder library with its native LAME encoder,
 * not served by Maven Central): records the microphone to the given file with Android's MediaRecorder
 * (AAC); where no recorder is available start() throws an IOException saying so.
 */
package com.czt.mp3recorder;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private File recordFile;
    private MediaRecorder mediaRecorder;
    private boolean recording;
    private boolean pause;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void setRecordFile(File recordFile) {
        this.recordFile = recordFile;
    }

    /** Errors surface from start() as an IOException; the handler gets no messages here. */
    public void setErrorHandler(Handler errorHandler) {
    }

    public void start() throws IOException {
        if (recording) return;
        recordFile.createNewFile();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (RuntimeException e) {
            recorder.release();
            throw new IOException("recorder not available: " + e.getMessage(), e);
        }
        mediaRecorder = recorder;
        recording = true;
        pause = false;
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        pause = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException ignored) {
            // nothing recorded yet
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        if (!recording || this.pause == pause) return;
        if (pause) mediaRecorder.pause(); else mediaRecorder.resume();
        this.pause = pause;
    }
}
