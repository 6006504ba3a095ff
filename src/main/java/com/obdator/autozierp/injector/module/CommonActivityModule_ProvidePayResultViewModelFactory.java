/*
 * Supplies a PayResultViewModel through CommonActivityModule.providePayResultViewModel, feeding it
 * a RequestApi obtained from the provider each time get() is called. The module and the provider
 * are set once and never changed, and no result is kept between calls.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.pay.viewmodel.PayResultViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvidePayResultViewModelFactory implements Factory<PayResultViewModel> {
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePayResultViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PayResultViewModel get() {
    // The RequestApi is fetched first, then the module runs; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePayResultViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayResultViewModel> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvidePayResultViewModelFactory(module, requestApiProvider);
  }
}
