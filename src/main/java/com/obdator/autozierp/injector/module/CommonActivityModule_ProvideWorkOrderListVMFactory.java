/*
 * Serves WorkOrderListVM to dependency injection by handing a RequestApi from its provider to
 * CommonActivityModule and rejecting a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkOrderListVM through CommonActivityModule.provideWorkOrderListVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWorkOrderListVMFactory implements Factory<WorkOrderListVM> {
  /**
   * Module whose provideWorkOrderListVM builds each view model; fixed at construction.
   */
  private final CommonActivityModule module;

  /**
   * Asked for a RequestApi on every get(); any sharing of that object comes from the provider's
   * own binding.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWorkOrderListVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WorkOrderListVM get() {
    // The RequestApi is resolved first as the module's argument; a null view model leads to
    // NullPointerException with the message below, and no instance is kept for later calls.
    return Preconditions.checkNotNull(
        module.provideWorkOrderListVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<WorkOrderListVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWorkOrderListVMFactory(module, requestApiProvider);
  }
}
