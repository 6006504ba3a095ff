/*
 * Routes requests for BarCodeEditVM to CommonActivityModule.provideBarCodeEditVM, supplying the
 * RequestApi obtained from requestApiProvider at call time.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.purchase.vm.BarCodeEditVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BarCodeEditVM through CommonActivityModule.provideBarCodeEditVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideBarCodeEditVMFactory implements Factory<BarCodeEditVM> {
  private final CommonActivityModule module;

  /**
   * Dependency source consulted once per get().
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideBarCodeEditVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public BarCodeEditVM get() {
    // Arguments are resolved before the module runs; if the module returns null, checkNotNull
    // throws NullPointerException with the shown message.
    return Preconditions.checkNotNull(
        module.provideBarCodeEditVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BarCodeEditVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Produces the same object as new with these arguments; nothing is cached across calls.
    return new CommonActivityModule_ProvideBarCodeEditVMFactory(module, requestApiProvider);
  }
}
