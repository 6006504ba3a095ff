/*
 * Wraps CommonActivityModule.provideAliAndWXVM as a Factory: every get() fetches a RequestApi and
 * asks the module for an AliPayAndWXPayViewModel, rejecting null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AliPayAndWXPayViewModel through CommonActivityModule.provideAliAndWXVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAliAndWXVMFactory implements Factory<AliPayAndWXPayViewModel> {
  private final CommonActivityModule module;

  /**
   * RequestApi source passed through untouched to the module method.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAliAndWXVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AliPayAndWXPayViewModel get() {
    // The provider is read before the module call; if the module returns null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideAliAndWXVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AliPayAndWXPayViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Same as calling the constructor with both arguments.
    return new CommonActivityModule_ProvideAliAndWXVMFactory(module, requestApiProvider);
  }
}
