/*
 * Supplies a CarModelOneViewModel built from a Fragment. get() asks fragmentProvider for a
 * Fragment and passes it to CommonFragmentModule.provideCarModelOneViewModel. No result is stored,
 * so each lookup repeats both steps.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelOneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideCarModelOneViewModelFactory
    implements Factory<CarModelOneViewModel> {
  private final CommonFragmentModule module;

  /**
   * The Fragment is resolved lazily, at get() time, not when this factory is built.
   */
  private final Provider<Fragment> fragmentProvider;

  public CommonFragmentModule_ProvideCarModelOneViewModelFactory(
      CommonFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CarModelOneViewModel get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below,
    // and null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideCarModelOneViewModel(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarModelOneViewModel> create(
      CommonFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new CommonFragmentModule_ProvideCarModelOneViewModelFactory(module, fragmentProvider);
  }
}
