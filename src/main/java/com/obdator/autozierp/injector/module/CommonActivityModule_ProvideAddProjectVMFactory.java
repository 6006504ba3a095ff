/*
 * Adapts CommonActivityModule.provideAddProjectVM to the Factory interface, feeding it the
 * RequestApi obtained from requestApiProvider and returning the resulting AddProjectVM.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.AddProjectVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddProjectVM through CommonActivityModule.provideAddProjectVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAddProjectVMFactory implements Factory<AddProjectVM> {
  private final CommonActivityModule module;

  /**
   * Resolved on every get(); whether the same RequestApi comes back each time depends on that
   * provider, not on this class.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAddProjectVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AddProjectVM get() {
    // checkNotNull throws NullPointerException with the given message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideAddProjectVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddProjectVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static creation path matching the constructor.
    return new CommonActivityModule_ProvideAddProjectVMFactory(module, requestApiProvider);
  }
}
