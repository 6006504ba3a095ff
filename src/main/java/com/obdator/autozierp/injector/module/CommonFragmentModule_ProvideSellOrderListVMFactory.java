/*
 * Provides a SellOrderListVM by taking a RequestApi from its provider and handing it to
 * CommonFragmentModule.provideSellOrderListVM, then rejecting a null result. The module and
 * provider are fixed at construction, and create() only forwards to the constructor.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideSellOrderListVMFactory implements Factory<SellOrderListVM> {
  private final CommonFragmentModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideSellOrderListVMFactory(CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SellOrderListVM get() {
    // No instance is kept, so every get() runs the module method again and may return a new view
    // model.
    return
        Preconditions.checkNotNull(
            module.provideSellOrderListVM(requestApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellOrderListVM> create(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideSellOrderListVMFactory(module, requestApiProvider);
  }
}
