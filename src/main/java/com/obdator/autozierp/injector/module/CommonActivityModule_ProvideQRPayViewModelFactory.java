/*
 * Creates QRPayViewModel objects for dependency injection by handing a RequestApi from its
 * provider to CommonActivityModule and refusing a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.pay.viewmodel.QRPayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies QRPayViewModel through CommonActivityModule.provideQRPayViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideQRPayViewModelFactory implements Factory<QRPayViewModel> {
  /**
   * Module that performs the actual construction; set once.
   */
  private final CommonActivityModule module;

  /**
   * Provider of the RequestApi dependency; it is asked on every get(), so how many RequestApi
   * instances exist depends on its own binding.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideQRPayViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public QRPayViewModel get() {
    // requestApiProvider.get() runs first to supply the argument; if provideQRPayViewModel returns
    // null, checkNotNull throws NullPointerException with the message shown, and this class keeps
    // no copy of the result.
    return Preconditions.checkNotNull(
        module.provideQRPayViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static Factory<QRPayViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideQRPayViewModelFactory(module, requestApiProvider);
  }
}
