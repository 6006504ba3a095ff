/*
 * Produces WorkOrderDetailEditViewModel for dependency injection: each request takes a RequestApi
 * from its provider, passes it to CommonActivityModule.provideWorkEditViewModel and ensures the
 * returned object is not null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkOrderDetailEditViewModel through CommonActivityModule.provideWorkEditViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWorkEditViewModelFactory implements Factory<WorkOrderDetailEditViewModel> {
  /**
   * Module that turns a RequestApi into the edit view model; set once.
   */
  private final CommonActivityModule module;

  /**
   * Queried anew on each get(), so how many RequestApi objects exist is decided by the provider's
   * binding, not by this factory.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWorkEditViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WorkOrderDetailEditViewModel get() {
    // The RequestApi is fetched first as the module's argument; a null view model makes
    // checkNotNull throw NullPointerException with this message instead of handing null to the
    // injection site, and no instance is cached between calls.
    return Preconditions.checkNotNull(
        module.provideWorkEditViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns only the Factory interface.
   */
  public static Factory<WorkOrderDetailEditViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWorkEditViewModelFactory(module, requestApiProvider);
  }
}
