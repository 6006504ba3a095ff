/*
 * Dagger Factory that returns the Application held by AppModule through provieApplication,
 * throwing a NullPointerException if the module was built with a null application.
 */
package base.lib.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvieApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvieApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provieApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvieApplicationFactory create(AppModule module) {
    return new AppModule_ProvieApplicationFactory(module);
  }
}
