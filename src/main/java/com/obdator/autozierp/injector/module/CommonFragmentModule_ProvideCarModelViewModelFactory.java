/*
 * Supplies a CarModelViewModel by fetching a Fragment and a RequestApi from their providers and
 * handing both to CommonFragmentModule.provideCarModelViewModel. This factory keeps no instance of
 * its own, so sharing depends on the providers and the module method.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideCarModelViewModelFactory
    implements Factory<CarModelViewModel> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  /**
   * Only stores its arguments. Nothing is null-checked until get() uses them.
   */
  public CommonFragmentModule_ProvideCarModelViewModelFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CarModelViewModel get() {
    // The Fragment provider is called first, then the RequestApi provider. A null return from the
    // module makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCarModelViewModel(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarModelViewModel> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideCarModelViewModelFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
