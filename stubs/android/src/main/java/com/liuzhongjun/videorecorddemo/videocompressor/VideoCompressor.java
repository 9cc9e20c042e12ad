/*
 * Stand-in for com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor (demo source of a
 * MediaCodec video compressor, not a served artifact): no re-encoding here; the video is copied unchanged
 * to the destination on a background thread, with start, progress, success or failure on the main thread.
 */
package com.liuzhongjun.videorecorddemo.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressor {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFailure();

        void onProgress(float percent);
    }

    public static void compress(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                long total = Math.max(1, src.length()), done = 0;
                byte[] buf = new byte[65536];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    final float percent = done * 100f / total;
                    main.post(() -> listener.onProgress(percent));
                }
                main.post(listener::onSuccess);
            } catch (IOException e) {
                main.post(listener::onFailure);
            }
        }).start();
    }
}
