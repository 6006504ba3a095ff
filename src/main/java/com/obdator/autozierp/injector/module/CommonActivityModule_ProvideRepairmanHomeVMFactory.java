/*
 * Creates RepairmanHomeVM instances for dependency injection by asking its provider for a
 * RequestApi, passing it to CommonActivityModule and checking the result for null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairmanHomeVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RepairmanHomeVM through CommonActivityModule.provideRepairmanHomeVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideRepairmanHomeVMFactory implements Factory<RepairmanHomeVM> {
  /**
   * Module that turns the RequestApi into a RepairmanHomeVM; set once.
   */
  private final CommonActivityModule module;

  /**
   * Asked on every get(); the number of distinct RequestApi objects depends on the provider's
   * binding, not on this class.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideRepairmanHomeVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RepairmanHomeVM get() {
    // The provider call comes first because its value is the module's argument; a null result
    // raises NullPointerException with the message below, and this factory keeps no reference to
    // what it returns.
    return Preconditions.checkNotNull(
        module.provideRepairmanHomeVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<RepairmanHomeVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideRepairmanHomeVMFactory(module, requestApiProvider);
  }
}
