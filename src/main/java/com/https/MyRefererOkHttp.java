package com.https;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.zaltano.acc369common.global.ParamsKey;

import okhttp3.OkHttpClient;

/** The file downloader: its requests name the school server as their Referer. */
public class MyRefererOkHttp extends MyOkHttp {

    public MyRefererOkHttp() {
        super(new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Referer", ParamsKey.FIRST_ADDRESS).build()))
                .build());
    }
}
