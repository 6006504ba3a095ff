/*
 * Supplies a MachineShopFragmentVM to Dagger. get() takes a RequestApi from requestApiProvider and
 * passes it to CommonFragmentModule.provideMachineShopFragmentVM. Both create and the constructor
 * yield an equivalent factory.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopFragmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideMachineShopFragmentVMFactory
    implements Factory<MachineShopFragmentVM> {
  private final CommonFragmentModule module;

  /**
   * Held as a Provider so the RequestApi lookup waits until get() runs.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideMachineShopFragmentVMFactory(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public MachineShopFragmentVM get() {
    // Nothing is cached, so every call asks the module again. A null view model throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMachineShopFragmentVM(requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MachineShopFragmentVM> create(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideMachineShopFragmentVMFactory(
        module, requestApiProvider);
  }
}
