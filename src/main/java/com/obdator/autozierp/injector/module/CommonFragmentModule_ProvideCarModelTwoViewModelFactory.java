/*
 * Supplies a CarModelTwoViewModel by combining a Fragment and a RequestApi and passing both to
 * CommonFragmentModule.provideCarModelTwoViewModel. Each of the two is fetched from its own
 * provider. The constructor and create only store references; both dependencies are resolved at
 * get() time.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelTwoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideCarModelTwoViewModelFactory
    implements Factory<CarModelTwoViewModel> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  /**
   * No argument is checked here. A null module or provider surfaces as a NullPointerException only
   * when get() dereferences it.
   */
  public CommonFragmentModule_ProvideCarModelTwoViewModelFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CarModelTwoViewModel get() {
    // Java evaluates arguments left to right, so the Fragment is fetched before the RequestApi. A
    // null view model from the module ends in NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCarModelTwoViewModel(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarModelTwoViewModel> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideCarModelTwoViewModelFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
