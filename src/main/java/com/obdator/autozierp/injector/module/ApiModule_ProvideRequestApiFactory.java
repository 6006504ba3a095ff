/*
 * Factory for RequestApi that first pulls a Retrofit from retrofitProvider and passes it to
 * ApiModule.provideRequestApi(). It caches nothing itself. Whether Retrofit is shared depends on
 * the provider it is given, which in DaggerAppComponent is a DoubleCheck.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRequestApiFactory implements Factory<RequestApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRequestApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestApi get() {
    // retrofitProvider.get() runs before the module call, so an error while building Retrofit
    // comes out of this get().
    return Preconditions.checkNotNull(
        module.provideRequestApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideRequestApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRequestApiFactory(module, retrofitProvider);
  }
}
