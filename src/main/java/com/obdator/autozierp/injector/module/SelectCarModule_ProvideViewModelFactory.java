/*
 * Yields a SelectCarViewModel by giving SelectCarModule.provideViewModel the RequestApi taken from
 * the stored provider, with a null check on the result. The module and provider are fixed at
 * construction, and create() only forwards to the constructor.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCarModule_ProvideViewModelFactory implements Factory<SelectCarViewModel> {
  private final SelectCarModule module;

  private final Provider<RequestApi> requestApiProvider;

  public SelectCarModule_ProvideViewModelFactory(SelectCarModule module, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SelectCarViewModel get() {
    // The provider is read at call time and no result is cached, so repeated calls run the module
    // method again.
    return
        Preconditions.checkNotNull(
            module.provideViewModel(requestApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCarViewModel> create(
      SelectCarModule module, Provider<RequestApi> requestApiProvider) {
    return new SelectCarModule_ProvideViewModelFactory(module, requestApiProvider);
  }
}
