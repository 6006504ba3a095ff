/*
 * Produces BalanceVM for injection: get() resolves a RequestApi, passes it to
 * CommonActivityModule.provideBalanceVM and checks the result against null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.BalanceVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BalanceVM through CommonActivityModule.provideBalanceVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideBalanceVMFactory implements Factory<BalanceVM> {
  private final CommonActivityModule module;

  /**
   * The RequestApi dependency; this factory neither caches nor inspects it.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideBalanceVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public BalanceVM get() {
    // A null BalanceVM from the module is reported as NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBalanceVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static equivalent of the constructor taking the same two arguments.
    return new CommonActivityModule_ProvideBalanceVMFactory(module, requestApiProvider);
  }
}
