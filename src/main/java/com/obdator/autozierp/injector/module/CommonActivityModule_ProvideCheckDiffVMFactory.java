/*
 * Wraps CommonActivityModule.provideCheckDiffVM in a Factory that obtains its RequestApi argument
 * from a provider and null-checks the CheckDiffVM it returns.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.check.vm.CheckDiffVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckDiffVM through CommonActivityModule.provideCheckDiffVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideCheckDiffVMFactory implements Factory<CheckDiffVM> {
  private final CommonActivityModule module;

  /**
   * Provider of RequestApi, read inside get() only.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideCheckDiffVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CheckDiffVM get() {
    // On a null return, checkNotNull throws NullPointerException carrying this message; otherwise
    // the module's object is returned as is.
    return Preconditions.checkNotNull(
        module.provideCheckDiffVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckDiffVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static counterpart to the constructor.
    return new CommonActivityModule_ProvideCheckDiffVMFactory(module, requestApiProvider);
  }
}
