package com.https;

import com.tsy.sdk.myokhttp.MyOkHttp;

import okhttp3.OkHttpClient;

/** Downloads that tell the server where they come from: each request carries a Referer header. */
public class MyRefererOkHttp extends MyOkHttp {
    public MyRefererOkHttp() {
        super(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Referer", chain.request().url().scheme() + "://" + chain.request().url().host()).build())).build());
    }
}
