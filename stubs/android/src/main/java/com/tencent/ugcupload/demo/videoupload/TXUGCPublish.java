/*
 * Stand-in for com.tencent.ugcupload.demo.videoupload.TXUGCPublish (Tencent Cloud VOD upload, an outside
 * video service): the signature the school server hands out (video/getUploadSignature) is the address that
 * takes the upload. publishVideo sends the file's bytes there off the main thread, reports progress, and
 * completes on the main thread with retCode 0 and the stored video's id and URL, or a non-zero retCode when
 * the file is missing, the send fails or canclePublish stops it.
 */
package com.tencent.ugcupload.demo.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class TXUGCPublish {
    public static final int ERR_FILE_NOT_EXIST = 1001;
    public static final int ERR_UPLOAD = 1002;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean cancelled;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        cancelled = false;
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            File file = new File(String.valueOf(param.videoPath));
            if (!file.isFile()) {
                result.retCode = ERR_FILE_NOT_EXIST;
                result.descMsg = "no such file: " + param.videoPath;
            } else {
                try {
                    send(param.signature, file, result);
                } catch (Exception e) {
                    result.retCode = ERR_UPLOAD;
                    result.descMsg = String.valueOf(e);
                }
            }
            main.post(() -> {
                if (listener != null) listener.onPublishComplete(result);
            });
        }, "TXUGCPublish").start();
        return 0;
    }

    /** POSTs the raw bytes (named by a "fileName" header); the answer's data holds the stored file's fileId and url. */
    private void send(String address, File file, TXUGCPublishTypeDef.TXPublishResult result) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("fileName", file.getName());
        http.setDoOutput(true);
        long total = file.length();
        http.setFixedLengthStreamingMode(total);
        byte[] buf = new byte[64 * 1024];
        long sent = 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = http.getOutputStream()) {
            for (int n; (n = in.read(buf)) > 0; ) {
                if (cancelled) throw new IOException("cancelled");
                out.write(buf, 0, n);
                long done = sent += n;
                main.post(() -> {
                    if (listener != null) listener.onPublishProgress(done, total);
                });
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        JSONObject answer = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
        JSONObject data = answer.optJSONObject("data");
        if (!answer.optBoolean("state") || data == null) {
            result.retCode = ERR_UPLOAD;
            result.descMsg = answer.optString("message");
            return;
        }
        result.videoId = data.getString("fileId");
        result.videoURL = data.getString("url");
        result.descMsg = answer.optString("message");
    }

    public void canclePublish() {
        cancelled = true;
    }
}
