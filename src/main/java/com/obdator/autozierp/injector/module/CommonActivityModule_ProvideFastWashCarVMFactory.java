/*
 * Supplies a FastWashCarVM by calling CommonActivityModule.provideFastWashCarVM with a RequestApi
 * obtained from its provider on each get().
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCarVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideFastWashCarVMFactory implements Factory<FastWashCarVM> {
  private final CommonActivityModule module;

  /**
   * Source of the single argument to provideFastWashCarVM; read at each get().
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideFastWashCarVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public FastWashCarVM get() {
    // No caching: every call repeats the module call, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFastWashCarVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module and provider.
   */
  public static Factory<FastWashCarVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideFastWashCarVMFactory(module, requestApiProvider);
  }
}
