/*
 * Gives the injection framework a Factory whose get() asks CommonActivityModule for a
 * WashResultViewModel and refuses null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.washcar.viewmodel.WashResultViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WashResultViewModel through CommonActivityModule.providWashResultViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidWashResultViewModelFactory implements Factory<WashResultViewModel> {
  /**
   * The only state; set once in the constructor and never replaced.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidWashResultViewModelFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public WashResultViewModel get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.providWashResultViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WashResultViewModel> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidWashResultViewModelFactory(module);
  }
}
