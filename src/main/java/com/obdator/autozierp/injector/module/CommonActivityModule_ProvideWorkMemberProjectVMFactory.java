/*
 * Creates WorkMemberProjectVM instances for dependency injection by handing a RequestApi from its
 * provider to CommonActivityModule and refusing a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.WorkMemberProjectVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkMemberProjectVM through CommonActivityModule.provideWorkMemberProjectVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWorkMemberProjectVMFactory implements Factory<WorkMemberProjectVM> {
  /**
   * Module whose provideWorkMemberProjectVM builds each value; final and set once.
   */
  private final CommonActivityModule module;

  /**
   * Source of the RequestApi dependency, asked on every request; whether calls share one
   * RequestApi depends on how the provider was bound.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWorkMemberProjectVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WorkMemberProjectVM get() {
    // The provider is called before the module because its value is the argument; a null return
    // raises NullPointerException with the message below, and the factory keeps no reference to
    // its results.
    return Preconditions.checkNotNull(
        module.provideWorkMemberProjectVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<WorkMemberProjectVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWorkMemberProjectVMFactory(module, requestApiProvider);
  }
}
