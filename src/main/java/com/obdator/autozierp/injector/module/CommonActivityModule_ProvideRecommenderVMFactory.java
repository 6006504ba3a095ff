/*
 * Produces RecommenderViewModel for dependency injection by passing a RequestApi from its provider
 * into CommonActivityModule and refusing a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecommenderViewModel through CommonActivityModule.provideRecommenderVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideRecommenderVMFactory implements Factory<RecommenderViewModel> {
  /**
   * The module whose provideRecommenderVM method does the construction; set once.
   */
  private final CommonActivityModule module;

  /**
   * Provider of the RequestApi argument, called anew for every request; whether the same
   * RequestApi comes back depends on how it was bound.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideRecommenderVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RecommenderViewModel get() {
    // RequestApi is fetched before the module is called; a null return makes checkNotNull throw
    // NullPointerException with this message instead of yielding null, and the result is not
    // stored.
    return Preconditions.checkNotNull(
        module.provideRecommenderVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that exposes only the Factory interface.
   */
  public static Factory<RecommenderViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideRecommenderVMFactory(module, requestApiProvider);
  }
}
