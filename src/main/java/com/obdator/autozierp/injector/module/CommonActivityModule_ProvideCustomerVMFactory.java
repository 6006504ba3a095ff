/*
 * Supplies a CustomerVM by handing a RequestApi from its provider to
 * CommonActivityModule.provideCustomerVM each time get() runs.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.CustomerVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideCustomerVMFactory implements Factory<CustomerVM> {
  private final CommonActivityModule module;

  /**
   * Queried on every get() rather than once at construction.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideCustomerVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CustomerVM get() {
    // Fails with NullPointerException carrying this message if provideCustomerVM returns null; no
    // value is cached here.
    return Preconditions.checkNotNull(
        module.provideCustomerVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module and provider.
   */
  public static Factory<CustomerVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideCustomerVMFactory(module, requestApiProvider);
  }
}
