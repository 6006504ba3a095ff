/*
 * Supplies PurchaseDemandVM for dependency injection by fetching a RequestApi from a provider,
 * passing it to CommonActivityModule and guarding the result against null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseDemandVM through CommonActivityModule.providePurchaseDemandVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePurchaseDemandVMFactory implements Factory<PurchaseDemandVM> {
  /**
   * Module that turns a RequestApi into a PurchaseDemandVM; never reassigned.
   */
  private final CommonActivityModule module;

  /**
   * Looked up afresh on each get(), so any scoping of RequestApi comes from the provider passed
   * in, not from this factory.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePurchaseDemandVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PurchaseDemandVM get() {
    // Order matters only in that RequestApi is obtained first, as the module's argument; a null
    // view model raises NullPointerException with this message, and nothing is kept for later
    // calls.
    return Preconditions.checkNotNull(
        module.providePurchaseDemandVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the Factory interface; equivalent to the constructor.
   */
  public static Factory<PurchaseDemandVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvidePurchaseDemandVMFactory(module, requestApiProvider);
  }
}
