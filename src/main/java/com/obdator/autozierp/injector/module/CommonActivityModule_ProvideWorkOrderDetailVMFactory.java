/*
 * Supplies WorkOrderDetailVM for dependency injection by pulling a RequestApi from its provider,
 * passing it to CommonActivityModule and guarding against a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkOrderDetailVM through CommonActivityModule.provideWorkOrderDetailVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWorkOrderDetailVMFactory implements Factory<WorkOrderDetailVM> {
  /**
   * Module that builds WorkOrderDetailVM from a RequestApi; never reassigned.
   */
  private final CommonActivityModule module;

  /**
   * Looked up on each get(); reuse of one RequestApi across calls is decided by this provider's
   * binding.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWorkOrderDetailVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WorkOrderDetailVM get() {
    // RequestApi is obtained first to feed provideWorkOrderDetailVM; a null result throws
    // NullPointerException with this message rather than reaching the injection site, and nothing
    // is cached here.
    return Preconditions.checkNotNull(
        module.provideWorkOrderDetailVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor, returning Factory.
   */
  public static Factory<WorkOrderDetailVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWorkOrderDetailVMFactory(module, requestApiProvider);
  }
}
