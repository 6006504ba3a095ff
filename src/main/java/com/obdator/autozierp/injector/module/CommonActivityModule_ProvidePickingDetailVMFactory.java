/*
 * Provides PickingDetailVM for injection: each get() resolves a RequestApi, calls
 * CommonActivityModule.providePickingDetailVM with it and guards against null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PickingDetailVM through CommonActivityModule.providePickingDetailVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePickingDetailVMFactory implements Factory<PickingDetailVM> {
  private final CommonActivityModule module;

  /**
   * RequestApi provider, kept for the factory's lifetime and consulted per request.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePickingDetailVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PickingDetailVM get() {
    // If the module yields null, NullPointerException is thrown with this message instead of a
    // PickingDetailVM being returned.
    return Preconditions.checkNotNull(
        module.providePickingDetailVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickingDetailVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static equivalent to the constructor.
    return new CommonActivityModule_ProvidePickingDetailVMFactory(module, requestApiProvider);
  }
}
