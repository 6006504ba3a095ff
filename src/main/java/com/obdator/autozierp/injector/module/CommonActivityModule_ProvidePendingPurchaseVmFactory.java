/*
 * Adapts CommonActivityModule.providePendingPurchaseVm to Factory<PendingPurchaseVm>, fetching a
 * RequestApi from its provider for each instance requested.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.purchase.vm.PendingPurchaseVm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PendingPurchaseVm through CommonActivityModule.providePendingPurchaseVm; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePendingPurchaseVmFactory implements Factory<PendingPurchaseVm> {
  private final CommonActivityModule module;

  /**
   * Source of the module's sole argument; stored as given.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePendingPurchaseVmFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PendingPurchaseVm get() {
    // Fails with NullPointerException and this message if the module returns null, so a null never
    // reaches an injection target through this factory.
    return Preconditions.checkNotNull(
        module.providePendingPurchaseVm(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PendingPurchaseVm> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static shorthand for the constructor.
    return new CommonActivityModule_ProvidePendingPurchaseVmFactory(module, requestApiProvider);
  }
}
