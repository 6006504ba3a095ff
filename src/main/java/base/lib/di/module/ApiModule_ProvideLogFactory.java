/*
 * Dagger Factory for the @Log interceptor; each get() calls ApiModule.provideLog again and rejects
 * a null result with a NullPointerException.
 */
package base.lib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_ProvideLogFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideLogFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideLog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideLogFactory create(ApiModule module) {
    return new ApiModule_ProvideLogFactory(module);
  }
}
