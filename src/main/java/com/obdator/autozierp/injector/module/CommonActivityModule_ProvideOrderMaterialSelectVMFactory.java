/*
 * Supplies an OrderMaterialSelectVM by calling CommonActivityModule.provideOrderMaterialSelectVM
 * with a RequestApi taken from the provider. Every get() repeats both the provider lookup and the
 * module call, and there is no stored instance.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideOrderMaterialSelectVMFactory implements Factory<OrderMaterialSelectVM> {
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideOrderMaterialSelectVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public OrderMaterialSelectVM get() {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null view model.
    return Preconditions.checkNotNull(
        module.provideOrderMaterialSelectVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator mirroring the constructor.
   */
  public static Factory<OrderMaterialSelectVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideOrderMaterialSelectVMFactory(module, requestApiProvider);
  }
}
