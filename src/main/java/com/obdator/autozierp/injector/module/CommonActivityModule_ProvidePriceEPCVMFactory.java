/*
 * Exposes CommonActivityModule.providePriceEPCVM as a Factory that supplies a RequestApi from its
 * provider and returns the PriceEPCVM after a null check.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.price.vm.PriceEPCVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PriceEPCVM through CommonActivityModule.providePriceEPCVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePriceEPCVMFactory implements Factory<PriceEPCVM> {
  private final CommonActivityModule module;

  /**
   * Consulted once per get(); the constructor only stores it.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePriceEPCVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PriceEPCVM get() {
    // Provider lookup happens before the module call; a null result makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePriceEPCVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceEPCVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static counterpart of the constructor.
    return new CommonActivityModule_ProvidePriceEPCVMFactory(module, requestApiProvider);
  }
}
