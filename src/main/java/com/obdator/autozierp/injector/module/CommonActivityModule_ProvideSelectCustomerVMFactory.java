/*
 * Produces SelectCustomerVM for dependency injection by giving CommonActivityModule a RequestApi
 * from its provider and refusing a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectCustomerVM through CommonActivityModule.provideSelectCustomerVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideSelectCustomerVMFactory implements Factory<SelectCustomerVM> {
  /**
   * Module that builds SelectCustomerVM; assigned once and read on every get().
   */
  private final CommonActivityModule module;

  /**
   * Called on every request; whether one RequestApi is shared across calls depends on how this
   * provider was bound.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideSelectCustomerVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SelectCustomerVM get() {
    // The RequestApi lookup runs before the module call that needs it; if the module returns null,
    // checkNotNull throws NullPointerException with this message, and the returned object is not
    // kept here.
    return Preconditions.checkNotNull(
        module.provideSelectCustomerVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor that returns the Factory type.
   */
  public static Factory<SelectCustomerVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideSelectCustomerVMFactory(module, requestApiProvider);
  }
}
