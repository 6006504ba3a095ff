/*
 * Produces a WashListViewModel by drawing a Fragment and a RequestApi from their providers and
 * passing both to CommonFragmentModule.provideWashListViewModel. The providers are only stored at
 * construction and are first read in get(), so both bindings only need to resolve when the view
 * model is requested.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideWashListViewModelFactory implements Factory<WashListViewModel> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideWashListViewModelFactory(CommonFragmentModule module, Provider<Fragment> fragmentProvider, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public WashListViewModel get() {
    // The fragment is fetched before the request API to match the module method's parameter order,
    // and the null check turns a null result into a NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideWashListViewModel(
                fragmentProvider.get(), requestApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WashListViewModel> create(
      CommonFragmentModule module, Provider<Fragment> fragmentProvider, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideWashListViewModelFactory(module, fragmentProvider, requestApiProvider);
  }
}
