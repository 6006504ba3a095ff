/*
 * Implements AppComponent by chaining module factories into providers. Each provider is wrapped in
 * DoubleCheck, so each binding is created at most once per component instance, on first request.
 * The client provider depends on both interceptor providers, and Retrofit depends on the client
 * provider. The Builder must receive an AppModule, while a missing ApiModule is replaced with a
 * default instance.
 */
package base.lib.di.component;

import android.app.Application;

import base.lib.di.module.ApiModule;
import base.lib.di.module.ApiModule_ProvideClientFactory;
import base.lib.di.module.ApiModule_ProvideLogFactory;
import base.lib.di.module.ApiModule_ProvideParamFactory;
import base.lib.di.module.ApiModule_ProvideRetrofitFactory;
import base.lib.di.module.AppModule;
import base.lib.di.module.AppModule_ProvieApplicationFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provieApplicationProvider;

  private Provider<Interceptor> provideParamProvider;

  private Provider<Interceptor> provideLogProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: the client and Retrofit factories capture the provider fields at creation,
   * so their dependencies must be assigned first, or they would capture null.
   */
  private void initialize(final Builder builder) {  
    this.provieApplicationProvider =
        DoubleCheck.provider(AppModule_ProvieApplicationFactory.create(builder.appModule));
    this.provideParamProvider =
        DoubleCheck.provider(ApiModule_ProvideParamFactory.create(builder.apiModule));
    this.provideLogProvider =
        DoubleCheck.provider(ApiModule_ProvideLogFactory.create(builder.apiModule));
    this.provideClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideClientFactory.create(
                builder.apiModule, provideParamProvider, provideLogProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideClientProvider));
  }

  /**
   * Values come from cached providers, so repeated calls return the same instance.
   */
  @Override
  public Application application() {  
    return provieApplicationProvider.get();
  }

  @Override
  public Retrofit retrofit() {  
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient OkHttpCLient() {  
    return provideClientProvider.get();
  }

  @Override
  public Interceptor paramInterceptor() {  
    return provideParamProvider.get();
  }

  @Override
  public Interceptor logInterceptor() {  
    return provideLogProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {  
    }

    public AppComponent build() {  
      // Only AppModule is mandatory; if it was never set, build fails here.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        // ApiModule falls back to its no-argument constructor.
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {  
      // Null is rejected immediately with an exception rather than deferred to build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {  
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
