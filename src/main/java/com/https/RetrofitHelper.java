package com.https;

import android.content.Context;
import android.text.TextUtils;

import com.MyApplication;
import com.zaltano.acc369common.global.ParamsKey;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the server address in ParamsKey.FIRST_ADDRESS; each request carries
 * the logged-in user's token in the "token" header.
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitHelper(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    String token = MyApplication.getInstance().getToken();
                    Request request = chain.request();
                    if (!TextUtils.isEmpty(token)) request = request.newBuilder().header("token", token).build();
                    return chain.proceed(request);
                }).build();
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
