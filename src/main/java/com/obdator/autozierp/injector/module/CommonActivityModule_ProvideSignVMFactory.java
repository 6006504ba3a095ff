/*
 * Produces SignVM for dependency injection: each request takes a RequestApi from its provider,
 * hands it to CommonActivityModule and checks that the result is not null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.car.register.viewmodel.SignVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignVM through CommonActivityModule.provideSignVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideSignVMFactory implements Factory<SignVM> {
  /**
   * Module that turns a RequestApi into a SignVM; set once.
   */
  private final CommonActivityModule module;

  /**
   * Queried on every get(), so whether one RequestApi is reused depends on the provider's binding.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideSignVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SignVM get() {
    // The RequestApi is fetched first as the argument; a null SignVM leads to NullPointerException
    // with this message, and this class keeps no copy of what it returns.
    return Preconditions.checkNotNull(
        module.provideSignVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<SignVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideSignVMFactory(module, requestApiProvider);
  }
}
