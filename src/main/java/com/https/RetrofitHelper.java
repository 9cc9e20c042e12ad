package com.https;

import android.content.Context;

import com.zaltano.acc369common.global.ParamsKey;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit services on the server address in ParamsKey.FIRST_ADDRESS. */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitHelper(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    /** The helper for the current server address; a new one when the address has changed. */
    public static synchronized RetrofitHelper getInstance(Context context) {
        if (instance == null || !instance.baseUrl.equals(ParamsKey.FIRST_ADDRESS)) {
            instance = new RetrofitHelper(ParamsKey.FIRST_ADDRESS);
        }
        return instance;
    }

    public <T> T privideServer(Class<T> service) {
        return retrofit.create(service);
    }
}
