/*
 * Supplies an OrderProjectSelectVM from CommonActivityModule.provideOrderProjectSelectVM, whose
 * single argument is a RequestApi fetched from the injected provider at each get().
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideOrderProjectSelectVMFactory implements Factory<OrderProjectSelectVM> {
  private final CommonActivityModule module;

  /**
   * Consulted on every call, not once at construction.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideOrderProjectSelectVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public OrderProjectSelectVM get() {
    // A null result throws NullPointerException with this message; a non-null one is returned
    // straight from the module.
    return Preconditions.checkNotNull(
        module.provideOrderProjectSelectVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for the given module and provider.
   */
  public static Factory<OrderProjectSelectVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideOrderProjectSelectVMFactory(module, requestApiProvider);
  }
}
