/*
 * Supplies a PayChannelViewModel by giving CommonActivityModule.providePayChannelViewModel a
 * RequestApi fetched from its provider. The factory is fixed after construction. Each get()
 * repeats the lookup and the module call, and it rejects a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvidePayChannelViewModelFactory implements Factory<PayChannelViewModel> {
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePayChannelViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PayChannelViewModel get() {
    // A null result is rejected as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePayChannelViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator taking the same module and provider as the constructor.
   */
  public static Factory<PayChannelViewModel> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvidePayChannelViewModelFactory(module, requestApiProvider);
  }
}
