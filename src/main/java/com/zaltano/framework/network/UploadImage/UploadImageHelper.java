/*
 * Sends Base64 data to the server's file/upload endpoint as raw bytes and reports the stored
 * file's ids to a listener. uploadImage decodes the text, names it upload.<type> in a fileName
 * header, and enqueues the call on a shared OkHttp client. The callback parses the JSON reply into
 * Result and, when its state is true and data is present, wraps that data in a Response. The
 * listener is only ever called through a Handler on the main looper, even for empty input.
 */
package com.zaltano.framework.network.UploadImage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zaltano.acc369common.global.ParamsKey;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads a Base64-encoded picture ("" = jpg) or recording ("mp3") to the server's file/upload and reports
 * the stored file on the main thread.
 */
public class UploadImageHelper {
    /**
     * One client serves every call, so connections and threads are shared between instances.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void uploadImage(Activity activity, String type, String base64, OnUploadResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Empty or null input fails without any request; the failure is still posted, so the
        // listener runs on the main thread as on the other paths.
        if (TextUtils.isEmpty(base64)) {
            main.post(() -> listener.onUploadFailure("文件为空"));
            return;
        }
        // A null or empty type means a picture: type "mp3" gives upload.mp3, and "" gives
        // upload.jpg.
        String name = "upload." + (TextUtils.isEmpty(type) ? "jpg" : type);
        // The body is the decoded bytes, not the Base64 text; malformed Base64 makes Base64.decode
        // throw IllegalArgumentException before any call is made.
        Request request = new Request.Builder().url(ParamsKey.FIRST_ADDRESS + "file/upload").header("fileName", name)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), Base64.decode(base64, Base64.DEFAULT))).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onUploadFailure("上传失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response r) throws IOException {
                Result parsed;
                try {
                    // A reply that is not valid JSON is reported as a failure; an empty body gives
                    // a null Result, which is handled below.
                    parsed = new Gson().fromJson(r.body().string(), Result.class);
                } catch (JsonParseException e) {
                    main.post(() -> listener.onUploadFailure("上传失败"));
                    return;
                }
                final Result result = parsed;
                // Success needs state true and a data object; a false state reports the server's
                // message, which may itself be null.
                if (result != null && result.state && result.data != null) {
                    Response response = new Response();
                    response.file = result.data;
                    main.post(() -> listener.onUploadSuccess(response));
                } else {
                    main.post(() -> listener.onUploadFailure(result == null ? "上传失败" : result.message));
                }
            }
        });
    }

    /**
     * Mirrors the JSON reply: state, message, and data holding fileId and serverFileId.
     */
    private static class Result {
        boolean state;
        String message;
        Response.Bean data;
    }

    public static class Response {
        public Bean file;

        public static class Bean {
            private String fileId;
            private String serverFileId;

            public String getFileId() {
                return fileId;
            }

            public String getServerFileId() {
                return serverFileId;
            }
        }
    }

    public interface OnUploadResultListener {
        void onUploadSuccess(Response response);

        void onUploadFailure(String msg);
    }
}
