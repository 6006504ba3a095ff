/*
 * Feeds a RequestApi from its provider into HomeModule.provideViewModel and returns the resulting
 * HomeViewModel after a null check. Reuse within an activity scope is not handled in this class,
 * because every get() calls the module method again.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideViewModelFactory implements Factory<HomeViewModel> {
  private final HomeModule module;

  private final Provider<RequestApi> requestApiProvider;

  public HomeModule_ProvideViewModelFactory(HomeModule module, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public HomeViewModel get() {
    // The request API is resolved at call time, and a null view model is rejected with a
    // NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeViewModel> create(
          HomeModule module, Provider<RequestApi> requestApiProvider) {
    return new HomeModule_ProvideViewModelFactory(module, requestApiProvider);
  }
}
