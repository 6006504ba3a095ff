/*
 * Hands out Retrofit service proxies for the current host from one shared instance, created lazily
 * with double-checked locking on a volatile field. All services share one OkHttp client with
 * 30-second connect, read and write timeouts and an interceptor that appends the signature
 * parameters to every request. getRetrofitService reads BaseApi.getHost() on each call and
 * rebuilds the Retrofit, with Gson conversion and RxJava call adapters, only when the host differs
 * from the one last used. Services created before a host change stay bound to the old host.
 */
package com.obdator.netlib;

import com.net.http.HttpParams;
import com.obdator.basejava.base.BaseApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

/**
 * Builds the module API services against BaseApi.getHost(); the Retrofit is rebuilt when the host
 * has changed since the last call. Every request carries the app's signature (time, token and their
 * check values) in its query string, as the mall's requests do.
 */
public class RetrofitManager {
    private static volatile RetrofitManager sInstance;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                HttpUrl.Builder url = chain.request().url().newBuilder();
                // signature() is called inside the interceptor for each request rather than once,
                // so its values are taken at the moment of sending.
                for (Map.Entry<String, String> e : HttpParams.signature().entrySet()) {
                    // A parameter the request already carries is kept, and only missing signature
                    // keys are added, so a caller's own value wins.
                    if (chain.request().url().queryParameter(e.getKey()) == null) {
                        url.addQueryParameter(e.getKey(), e.getValue());
                    }
                }
                return chain.proceed(chain.request().newBuilder().url(url.build()).build());
            })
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
