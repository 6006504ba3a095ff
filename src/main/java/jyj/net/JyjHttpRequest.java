package jyj.net;

import com.net.constants.HttpConsts;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 集运价（JYJ）服务器的请求，主机为 HttpConsts.getJyjServer()
 */
public class JyjHttpRequest {
    private static Retrofit retrofit;

    static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(HttpConsts.getJyjServer())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * 主机改变后调用，下一次请求按新的主机重建
     */
    public static synchronized void resetRetrofit() {
        retrofit = null;
    }
}
