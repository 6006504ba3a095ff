/*
 * Supplies SelectCompanyViewModel for dependency injection: each request pulls a RequestApi from
 * its provider, hands it to CommonActivityModule and makes sure the result is not null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectCompanyViewModel through CommonActivityModule.provideSelectCompanyVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideSelectCompanyVMFactory implements Factory<SelectCompanyViewModel> {
  /**
   * Module whose provideSelectCompanyVM does the construction; fixed at creation.
   */
  private final CommonActivityModule module;

  /**
   * Source of the RequestApi dependency, queried per request, so RequestApi sharing is decided by
   * the provider's own binding.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideSelectCompanyVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SelectCompanyViewModel get() {
    // RequestApi is resolved first as the module's argument; a null view model is turned into
    // NullPointerException with this message, and no instance is cached between calls.
    return Preconditions.checkNotNull(
        module.provideSelectCompanyVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method with the same result as the constructor, hidden behind Factory.
   */
  public static Factory<SelectCompanyViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideSelectCompanyVMFactory(module, requestApiProvider);
  }
}
