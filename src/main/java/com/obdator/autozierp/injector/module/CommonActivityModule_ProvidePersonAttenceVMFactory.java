/*
 * Hands out PersonAttenceVM objects by calling CommonActivityModule.providePersonAttenceVM with a
 * RequestApi drawn from requestApiProvider at request time.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.attence.vm.PersonAttenceVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonAttenceVM through CommonActivityModule.providePersonAttenceVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePersonAttenceVMFactory implements Factory<PersonAttenceVM> {
  private final CommonActivityModule module;

  /**
   * Its get() is invoked only from this factory's get(), never from the constructor.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePersonAttenceVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PersonAttenceVM get() {
    // checkNotNull rejects a null module result with NullPointerException and the message shown.
    return Preconditions.checkNotNull(
        module.providePersonAttenceVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonAttenceVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static creation method; equivalent to the constructor with the same arguments.
    return new CommonActivityModule_ProvidePersonAttenceVMFactory(module, requestApiProvider);
  }
}
