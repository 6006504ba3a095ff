/*
 * Builds a WorkOrderNoClearViewModel for Dagger by passing the RequestApi from its provider into
 * the module's provide method. It holds no cache, so each get() returns whatever the module builds
 * on that call.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkOrderNoClearViewModel through CommonActivityModule.provideWorkOrderNoClearViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWorkOrderNoClearViewModelFactory implements Factory<WorkOrderNoClearViewModel> {
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWorkOrderNoClearViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WorkOrderNoClearViewModel get() {
    // A RequestApi is pulled from the provider before the module method runs. If that method
    // returns null, checkNotNull throws with this message, so null never reaches an injection
    // site.
    return Preconditions.checkNotNull(
        module.provideWorkOrderNoClearViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the two arguments in a new factory, typed as the Factory interface rather than this
   * class.
   */
  public static Factory<WorkOrderNoClearViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWorkOrderNoClearViewModelFactory(module, requestApiProvider);
  }
}
