package com.obdator.netlib;

import com.obdator.basejava.base.BaseApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds the module API services against BaseApi.getHost(); the Retrofit is rebuilt when the host
 * has changed since the last call.
 */
public class RetrofitManager {
    private static volatile RetrofitManager sInstance;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private Retrofit mRetrofit;
    private String mHost;

    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized <T> T getRetrofitService(Class<T> service) {
        String host = BaseApi.getHost();
        if (mRetrofit == null || !host.equals(mHost)) {
            mHost = host;
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return mRetrofit.create(service);
    }
}
