/*
 * Turns CommonActivityModule.providePickingVM into a Factory<PickingVM>, passing it a RequestApi
 * fetched from requestApiProvider on each request.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.PickingVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PickingVM through CommonActivityModule.providePickingVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePickingVMFactory implements Factory<PickingVM> {
  private final CommonActivityModule module;

  /**
   * Read only in get(); the constructor stores it untouched.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePickingVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PickingVM get() {
    // Resolves the RequestApi first, then calls the module; a null PickingVM throws
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.providePickingVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickingVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static shorthand for construction.
    return new CommonActivityModule_ProvidePickingVMFactory(module, requestApiProvider);
  }
}
