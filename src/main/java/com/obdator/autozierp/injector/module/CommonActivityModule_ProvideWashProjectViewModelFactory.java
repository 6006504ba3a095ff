/*
 * Supplies WashCarProjectViewModel for dependency injection by fetching a RequestApi from its
 * provider, handing it to CommonActivityModule.provideWashProjectViewModel and rejecting a null
 * result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashCarProjectViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WashCarProjectViewModel through CommonActivityModule.provideWashProjectViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideWashProjectViewModelFactory implements Factory<WashCarProjectViewModel> {
  /**
   * Module performing the construction; fixed for this factory's lifetime.
   */
  private final CommonActivityModule module;

  /**
   * Provider of the RequestApi argument, queried on every request; any sharing of one RequestApi
   * comes from its binding rather than from this class.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideWashProjectViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WashCarProjectViewModel get() {
    // RequestApi is resolved before the module call that consumes it; if the module returns null,
    // checkNotNull throws NullPointerException with the message below, and this class stores no
    // result.
    return Preconditions.checkNotNull(
        module.provideWashProjectViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method returning the Factory type; same effect as the constructor.
   */
  public static Factory<WashCarProjectViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideWashProjectViewModelFactory(module, requestApiProvider);
  }
}
