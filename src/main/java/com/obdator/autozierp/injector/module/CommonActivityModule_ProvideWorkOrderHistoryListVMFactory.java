/*
 * Produces WorkOrderHistoryListVM for dependency injection: every request fetches a RequestApi
 * from its provider, gives it to CommonActivityModule, and checks that the module returned a
 * non-null view model.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderHistoryListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkOrderHistoryListVM through CommonActivityModule.provideWorkOrderHistoryListVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWorkOrderHistoryListVMFactory implements Factory<WorkOrderHistoryListVM> {
  /**
   * Module performing the construction; assigned once in the constructor.
   */
  private final CommonActivityModule module;

  /**
   * Provider of the RequestApi argument, queried per request; whether the same RequestApi comes
   * back each time depends on its binding, not on this class.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWorkOrderHistoryListVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WorkOrderHistoryListVM get() {
    // The provider runs before the module because its value is the argument; if
    // provideWorkOrderHistoryListVM returns null, NullPointerException with this message is
    // thrown, and this factory stores no result between calls.
    return Preconditions.checkNotNull(
        module.provideWorkOrderHistoryListVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that exposes only the Factory interface.
   */
  public static Factory<WorkOrderHistoryListVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWorkOrderHistoryListVMFactory(module, requestApiProvider);
  }
}
