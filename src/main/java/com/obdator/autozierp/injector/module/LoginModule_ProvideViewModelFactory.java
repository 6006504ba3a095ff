/*
 * Feeds a RequestApi from its provider into LoginModule.provideViewModel and returns the resulting
 * LoginViewModel after a null check. Reuse within an activity scope is not handled in this class,
 * because every get() calls the module method again.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.login.viewmodel.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<RequestApi> requestApiProvider;

  public LoginModule_ProvideViewModelFactory(LoginModule module, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public LoginViewModel get() {
    // The request API is resolved at call time, and a null view model is rejected with a
    // NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewModel> create(
      LoginModule module, Provider<RequestApi> requestApiProvider) {
    return new LoginModule_ProvideViewModelFactory(module, requestApiProvider);
  }
}
