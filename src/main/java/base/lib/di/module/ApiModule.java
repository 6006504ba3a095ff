package base.lib.di.module;

import android.text.TextUtils;

import base.lib.di.Log;
import base.lib.di.Param;
import base.lib.util.MD5Utils;
import base.lib.util.PreferencesUtils;

import com.net.constants.HttpConsts;
import com.yy.common.util.YYURL;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The mall's HTTP stack. The base URL is the mall host from the settings
 * (com.net.constants.HttpConsts.getServer()) at the time the Retrofit is built.
 */
@Module
public class ApiModule {
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Adds the fields every mall request carries, as YYURL does for the older requests: the time
     * and its checksum md5(time + salt), the client fields and, once logged in, the token and
     * md5(token + salt). A key the request already has in its query is left as it is.
     */
    @Provides
    @Singleton
    @Param
    Interceptor provideParam() {
        return chain -> {
            Request request = chain.request();
            String time = String.valueOf(System.currentTimeMillis());
            HttpUrl.Builder url = request.url().newBuilder();
            HttpUrl old = request.url();
            addIfAbsent(old, url, YYURL.kRequest_params_time, time);
            addIfAbsent(old, url, YYURL.kRequest_params_timeCheckValue, MD5Utils.md5(time + YYURL.kTime));
            addIfAbsent(old, url, "sourceType", "2");
            addIfAbsent(old, url, "projectId", "2007");
            addIfAbsent(old, url, "appFlag", "cpf");
            String token = PreferencesUtils.getString("token", "");
            if (!TextUtils.isEmpty(token)) {
                addIfAbsent(old, url, YYURL.kRequest_params_token, token);
                addIfAbsent(old, url, YYURL.kRequest_params_tokenCheckValue, MD5Utils.md5(token + YYURL.kToken));
            }
            return chain.proceed(request.newBuilder().url(url.build()).build());
        };
    }

    @Provides
    @Singleton
    @Log
    Interceptor provideLog() {
        return chain -> {
            Request request = chain.request();
            android.util.Log.d("ApiModule", request.method() + " " + request.url());
            return chain.proceed(request);
        };
    }

    /**
     * Parameters are added before the request is logged, so the log shows what is sent.
     */
    @Provides
    @Singleton
    OkHttpClient provideClient(@Param Interceptor param, @Log Interceptor log) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(param)
                .addInterceptor(log)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(HttpConsts.getServer())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static void addIfAbsent(HttpUrl old, HttpUrl.Builder url, String key, String value) {
        if (old.queryParameter(key) == null) url.addQueryParameter(key, value);
    }
}
