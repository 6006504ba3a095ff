/*
 * Maps requests for SelectCarTypeViewModel onto CommonActivityModule.provideCarTypeViewModel,
 * giving it the RequestApi from requestApiProvider each time.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.SelectCarTypeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectCarTypeViewModel through CommonActivityModule.provideCarTypeViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideCarTypeViewModelFactory implements Factory<SelectCarTypeViewModel> {
  private final CommonActivityModule module;

  /**
   * Held unresolved until get(); the constructor only stores it.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideCarTypeViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SelectCarTypeViewModel get() {
    // The module method name differs from the returned type name; this is the method that yields
    // SelectCarTypeViewModel. Null results raise NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCarTypeViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCarTypeViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static entry equivalent to the constructor.
    return new CommonActivityModule_ProvideCarTypeViewModelFactory(module, requestApiProvider);
  }
}
