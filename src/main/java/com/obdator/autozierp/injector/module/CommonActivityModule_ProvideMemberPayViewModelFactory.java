/*
 * Supplies a MemberPayViewModel by passing a RequestApi, drawn from the injected provider at call
 * time, to CommonActivityModule.provideMemberPayViewModel. The factory is immutable after
 * construction and keeps no result between calls.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.pay.viewmodel.MemberPayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideMemberPayViewModelFactory implements Factory<MemberPayViewModel> {
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideMemberPayViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public MemberPayViewModel get() {
    // The provider is read before the module method runs; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMemberPayViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience creator with the same arguments as the constructor.
   */
  public static Factory<MemberPayViewModel> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideMemberPayViewModelFactory(module, requestApiProvider);
  }
}
