/*
 * Gives the injection framework CheckListVM objects by passing a provider-supplied RequestApi to
 * CommonActivityModule.provideCheckListVM.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.check.vm.CheckListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckListVM through CommonActivityModule.provideCheckListVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideCheckListVMFactory implements Factory<CheckListVM> {
  private final CommonActivityModule module;

  /**
   * Looked up once per get() call.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideCheckListVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CheckListVM get() {
    // The result is returned unchanged when non-null; a null makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCheckListVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckListVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Same effect as the public constructor; arguments are stored without null checks.
    return new CommonActivityModule_ProvideCheckListVMFactory(module, requestApiProvider);
  }
}
