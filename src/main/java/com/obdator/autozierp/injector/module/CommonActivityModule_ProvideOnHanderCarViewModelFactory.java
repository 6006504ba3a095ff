/*
 * Supplies an OnHanderCarViewModel via CommonActivityModule.provideOnHanderCarViewModel, giving it
 * a RequestApi pulled from the provider on each get(). The module and the provider are final and
 * set once in the constructor, and the factory caches nothing.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideOnHanderCarViewModelFactory implements Factory<OnHanderCarViewModel> {
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideOnHanderCarViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public OnHanderCarViewModel get() {
    // Order on each call: fetch the RequestApi, call the module, then fail with
    // NullPointerException and this message if the result is null.
    return Preconditions.checkNotNull(
        module.provideOnHanderCarViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnHanderCarViewModel> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideOnHanderCarViewModelFactory(module, requestApiProvider);
  }
}
