/*
 * Dagger Factory that builds the OkHttpClient through ApiModule.provideClient, fetching the two
 * interceptors from their providers on each get() call. Nothing is cached here, so every get()
 * calls provideClient again.
 */
package base.lib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Interceptor> paramProvider;

  private final Provider<Interceptor> logProvider;

  public ApiModule_ProvideClientFactory(
      ApiModule module, Provider<Interceptor> paramProvider, Provider<Interceptor> logProvider) {
    this.module = module;
    this.paramProvider = paramProvider;
    this.logProvider = logProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null from the module method fails fast with this message instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideClient(paramProvider.get(), logProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideClientFactory create(
      ApiModule module, Provider<Interceptor> paramProvider, Provider<Interceptor> logProvider) {
    return new ApiModule_ProvideClientFactory(module, paramProvider, logProvider);
  }
}
