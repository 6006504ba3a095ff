/*
 * Builds the app-wide HTTP chain OkHttpClient → Retrofit → RequestApi from an ApiModule and
 * exposes only the RequestApi. create(), or build() without a module, uses a new ApiModule.
 * initialize() makes one factory per binding and feeds each the provider of the one before, all
 * wrapped in DoubleCheck. Nothing is built until the first getRequestApi(), which creates the
 * client, then Retrofit, then the API.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.module.ApiModule;
import com.obdator.autozierp.injector.module.ApiModule_ProvideOkHttpClientFactory;
import com.obdator.autozierp.injector.module.ApiModule_ProvideRequestApiFactory;
import com.obdator.autozierp.injector.module.ApiModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every binding is a single instance per component, created on the first get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestApi> provideRequestApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // Order matters: each factory captures the provider field assigned above it. Moving a line up
    // would hand the next factory a null provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));
    this.provideRequestApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRequestApiFactory.create(builder.apiModule, provideRetrofitProvider));
  }

  @Override
  public RequestApi getRequestApi() {
    // The first call builds Retrofit here, so provideRetrofit reads its base URL at this moment,
    // not in build().
    return provideRequestApiProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
