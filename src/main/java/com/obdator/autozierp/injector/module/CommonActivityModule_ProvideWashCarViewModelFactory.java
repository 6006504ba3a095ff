/*
 * Creates CrashWashCarViewModel instances for dependency injection: a RequestApi taken from its
 * provider is passed to CommonActivityModule.provideWashCarViewModel, and the result is checked
 * for null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.CrashWashCarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CrashWashCarViewModel through CommonActivityModule.provideWashCarViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWashCarViewModelFactory implements Factory<CrashWashCarViewModel> {
  /**
   * Module that builds the view model from a RequestApi; never reassigned.
   */
  private final CommonActivityModule module;

  /**
   * Called on every get(); whether the same RequestApi is handed out each time depends on how this
   * provider was bound.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWashCarViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CrashWashCarViewModel get() {
    // The provider runs first because its value is the module's argument; a null view model raises
    // NullPointerException with this message, and nothing is kept for the next call.
    return Preconditions.checkNotNull(
        module.provideWashCarViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that hides the concrete class behind Factory.
   */
  public static Factory<CrashWashCarViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWashCarViewModelFactory(module, requestApiProvider);
  }
}
