/*
 * Builds a StoreVM by fetching a RequestApi from its provider and passing it to
 * CommonFragmentModule.provideStoreVM. The module and the provider are stored once at construction
 * and read on every get().
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.check.vm.StoreVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideStoreVMFactory implements Factory<StoreVM> {
  private final CommonFragmentModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideStoreVMFactory(CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public StoreVM get() {
    // The request API is resolved here at each call, not at construction, and a null view model
    // fails fast with a NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideStoreVM(requestApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreVM> create(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideStoreVMFactory(module, requestApiProvider);
  }
}
