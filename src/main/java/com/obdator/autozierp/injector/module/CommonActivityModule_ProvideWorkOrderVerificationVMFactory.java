/*
 * Builds a WorkOrderVerificationVM for Dagger by passing the RequestApi from its provider into the
 * module's provide method. It holds no cache, so each get() returns whatever the module builds on
 * that call.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkOrderVerificationVM through CommonActivityModule.provideWorkOrderVerificationVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWorkOrderVerificationVMFactory implements Factory<WorkOrderVerificationVM> {
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWorkOrderVerificationVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WorkOrderVerificationVM get() {
    // The provider is asked for a RequestApi on each call before the module runs. A null result
    // from provideWorkOrderVerificationVM throws here with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideWorkOrderVerificationVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and provider in a new factory, returned through the Factory interface.
   */
  public static Factory<WorkOrderVerificationVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWorkOrderVerificationVMFactory(module, requestApiProvider);
  }
}
