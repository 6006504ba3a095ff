/*
 * Supplies ReceiveGoodVM for dependency injection: every request fetches a RequestApi from its
 * provider, gives it to CommonActivityModule, and verifies that the module returned something.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReceiveGoodVM through CommonActivityModule.provideReceiveGoodVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideReceiveGoodVMFactory implements Factory<ReceiveGoodVM> {
  /**
   * Module that builds ReceiveGoodVM from a RequestApi; fixed for this factory's lifetime.
   */
  private final CommonActivityModule module;

  /**
   * Queried on each get(); any sharing of one RequestApi across calls comes from the provider's
   * binding.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideReceiveGoodVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public ReceiveGoodVM get() {
    // The provider runs first because its result is the module's argument; a null view model leads
    // to NullPointerException with the message below, and nothing is retained between calls.
    return Preconditions.checkNotNull(
        module.provideReceiveGoodVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<ReceiveGoodVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideReceiveGoodVMFactory(module, requestApiProvider);
  }
}
