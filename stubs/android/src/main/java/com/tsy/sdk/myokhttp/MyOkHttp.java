/*
 * Stand-in for com.tsy.sdk.myokhttp.MyOkHttp (the MyOkHttp library, not served by Maven Central): a
 * download over OkHttp written to a file path, its callbacks delivered on the main thread, cancellable by tag.
 */
package com.tsy.sdk.myokhttp;

import com.tsy.sdk.myokhttp.builder.DownloadBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MyOkHttp {
    private final OkHttpClient client;

    public MyOkHttp() {
        this(new OkHttpClient());
    }

    public MyOkHttp(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public DownloadBuilder download() {
        return new DownloadBuilder(this);
    }

    public void cancel(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
