/*
 * Supplies a PayCustomerVM by calling CommonActivityModule.providePayCustomerVM with a RequestApi
 * that its provider yields at each get().
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.PayCustomerVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvidePayCustomerVMFactory implements Factory<PayCustomerVM> {
  private final CommonActivityModule module;

  /**
   * Not resolved in the constructor; only the provider reference is kept.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePayCustomerVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PayCustomerVM get() {
    // A null PayCustomerVM throws NullPointerException with this message; each call runs the
    // module method again.
    return Preconditions.checkNotNull(
        module.providePayCustomerVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module and provider.
   */
  public static Factory<PayCustomerVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvidePayCustomerVMFactory(module, requestApiProvider);
  }
}
