/*
 * Stand-in for com.tsy.sdk.myokhttp.builder.DownloadBuilder (the MyOkHttp library, not served by Maven
 * Central): GETs the url and writes the body to filePath, reporting start, progress, finish or failure.
 */
package com.tsy.sdk.myokhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final MyOkHttp myOkHttp;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private String filePath;
    private Object tag;

    public DownloadBuilder(MyOkHttp myOkHttp) {
        this.myOkHttp = myOkHttp;
    }

    public DownloadBuilder url(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void enqueue(final DownloadResponseHandler handler) {
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (RuntimeException e) {
            handler.onFailure("url is not valid: " + url);
            return;
        }
        myOkHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> handler.onFailure(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        main.post(() -> handler.onFailure("fail status=" + response.code()));
                        return;
                    }
                    final long total = response.body().contentLength();
                    main.post(() -> handler.onStart(total));
                    File file = new File(filePath);
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    long done = 0;
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            final long current = done;
                            main.post(() -> handler.onProgress(current, total));
                        }
                    }
                    main.post(() -> handler.onFinish(file));
                } catch (IOException e) {
                    main.post(() -> handler.onFailure(e.toString()));
                } finally {
                    response.close();
                }
            }
        });
    }
}
