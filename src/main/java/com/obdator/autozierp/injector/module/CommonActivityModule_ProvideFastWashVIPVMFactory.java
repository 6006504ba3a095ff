/*
 * Supplies a FastWashCommitVM, the type produced by CommonActivityModule.provideFastWashVIPVM,
 * passing it a RequestApi fetched from the provider on each get().
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCommitVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideFastWashVIPVMFactory implements Factory<FastWashCommitVM> {
  private final CommonActivityModule module;

  /**
   * Looked up at every get(), not stored as a resolved instance.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideFastWashVIPVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public FastWashCommitVM get() {
    // A null from provideFastWashVIPVM throws NullPointerException with this message; each call
    // obtains its value from the module again.
    return Preconditions.checkNotNull(
        module.provideFastWashVIPVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FastWashCommitVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideFastWashVIPVMFactory(module, requestApiProvider);
  }
}
