/*
 * Uploads a file by path and deletes an uploaded file by id, both against the same server base
 * address through one OkHttp client. Each method builds a request and passes it to enqueue with a
 * handler for the reply's data element. enqueue parses the JSON reply and, when its state is true,
 * posts that handler to the main thread. Otherwise it posts a toast with the server's message or a
 * generic failure text. Listeners hear only success; failures reach the user only as toasts.
 */
package com.zaltano.framework.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.response.UploadFileResponse;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploads a video file to the server's file/upload and deletes uploaded files (file/delete); results on the main thread. */
public class UploadFileUtils {
    /**
     * Lazily created singleton; getInstance is synchronized so two threads cannot create two
     * instances.
     */
    private static UploadFileUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized UploadFileUtils getInstance() {
        if (instance == null) {
            instance = new UploadFileUtils();
        }
        return instance;
    }

    public void upLoadVideo(Activity activity, String path, OnUploadVideoListener listener) {
        File file = new File(path);
        // The server gets the file name from the fileName header. The body streams the file from
        // disk when the call runs, so a missing path fails at that point through onFailure.
        Request request = new Request.Builder().url(ParamsKey.FIRST_ADDRESS + "file/upload").header("fileName", file.getName())
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        // Success hands the listener the data element mapped to UploadFileResponse.FileBean.
        enqueue(activity, request, data -> listener.upLoadSuccess(new Gson().fromJson(data, UploadFileResponse.FileBean.class)));
    }

    public void deleteFile(Activity activity, String fileId, OnDeleteListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("fileId", fileId);
        Request request = new Request.Builder().url(ParamsKey.FIRST_ADDRESS + "file/delete")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        // The data element of a delete is ignored; only success is reported.
        enqueue(activity, request, data -> listener.deleteSuccess());
    }

    private void enqueue(Activity activity, Request request, OnData onData) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> ToastUtil.Toast(activity, "文件操作失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject parsed;
                try {
                    parsed = new Gson().fromJson(response.body().string(), JsonObject.class);
                } catch (JsonParseException e) {
                    parsed = null;
                }
                final JsonObject result = parsed;
                // A reply with no state, or with state false, shows the message instead.
                if (result != null && result.has("state") && result.get("state").getAsBoolean()) {
                    main.post(() -> onData.accept(result.get("data")));
                } else {
                    // Falls back to the generic text when the reply did not parse or has no
                    // message.
                    main.post(() -> ToastUtil.Toast(activity, result != null && result.has("message") ? result.get("message").getAsString() : "文件操作失败"));
                }
            }
        });
    }

    private interface OnData {
        void accept(com.google.gson.JsonElement data);
    }

    public interface OnUploadVideoListener {
        void upLoadSuccess(Object data);
    }

    public interface OnDeleteListener {
        void deleteSuccess();
    }
}
