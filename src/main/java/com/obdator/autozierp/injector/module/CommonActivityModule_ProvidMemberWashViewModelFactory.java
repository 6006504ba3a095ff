/*
 * Generated Dagger factory for MemberWashViewModel: each get() pulls a RequestApi from
 * requestApiProvider and passes it to CommonActivityModule.providMemberWashViewModel.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MemberWashViewModel through CommonActivityModule.providMemberWashViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidMemberWashViewModelFactory implements Factory<MemberWashViewModel> {
  private final CommonActivityModule module;

  /**
   * Holding the provider means the API is looked up at each get(). If the provider is a
   * DoubleCheck, as in DaggerAppComponent, the same RequestApi comes back every time.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidMemberWashViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public MemberWashViewModel get() {
    // A null view model from the module fails here with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.providMemberWashViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberWashViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvidMemberWashViewModelFactory(module, requestApiProvider);
  }
}
