/*
 * Singleton Dagger component built from AppModule and ApiModule. It exposes the application,
 * Retrofit, OkHttpClient and two interceptors, which the Param and Log qualifiers tell apart.
 */
package base.lib.di.component;

import android.app.Application;

import base.lib.di.Log;
import base.lib.di.Param;
import base.lib.di.module.ApiModule;
import base.lib.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(
        modules = {
                AppModule.class,
                ApiModule.class
        }
)
public interface AppComponent {
    Application application();
    Retrofit retrofit();
    OkHttpClient OkHttpCLient();
    @Param
    Interceptor paramInterceptor();
    @Log
    Interceptor logInterceptor();
}
