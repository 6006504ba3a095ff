/*
 * Supplies SellOrderEditVM for dependency injection by fetching a RequestApi from its provider,
 * passing it to CommonActivityModule and rejecting a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SellOrderEditVM through CommonActivityModule.provideSellOrderEditVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideSellOrderEditVMFactory implements Factory<SellOrderEditVM> {
  /**
   * Module whose provideSellOrderEditVM builds each view model; never reassigned.
   */
  private final CommonActivityModule module;

  /**
   * Asked for a RequestApi on every request; any scoping of that object comes from the provider's
   * binding, not from this factory.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideSellOrderEditVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SellOrderEditVM get() {
    // The RequestApi is obtained before the module runs; a null return causes NullPointerException
    // with this message, and since nothing is stored, each call yields whatever the module
    // returns.
    return Preconditions.checkNotNull(
        module.provideSellOrderEditVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static Factory<SellOrderEditVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideSellOrderEditVMFactory(module, requestApiProvider);
  }
}
