/*
 * Produces AddCompanyViewModel instances for injection by fetching a RequestApi from its provider
 * and handing it to CommonActivityModule.provideAddCompanyVM.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.AddCompanyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddCompanyViewModel through CommonActivityModule.provideAddCompanyVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAddCompanyVMFactory implements Factory<AddCompanyViewModel> {
  private final CommonActivityModule module;

  /**
   * Source of the RequestApi dependency; resolved at each get(), not at construction.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAddCompanyVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AddCompanyViewModel get() {
    // requestApiProvider.get() runs first, then the module call; a null view model makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddCompanyVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCompanyViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Equivalent to the public constructor.
    return new CommonActivityModule_ProvideAddCompanyVMFactory(module, requestApiProvider);
  }
}
