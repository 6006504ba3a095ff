/*
 * Hands the injection framework a Factory that asks CommonActivityModule for a WashListViewModel
 * and rejects a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WashListViewModel through CommonActivityModule.providWashListViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidWashListViewModelFactory implements Factory<WashListViewModel> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidWashListViewModelFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public WashListViewModel get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.providWashListViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WashListViewModel> create(
      CommonActivityModule module) {
    // Static alternative to the constructor; both just store the module.
    return new CommonActivityModule_ProvidWashListViewModelFactory(module);
  }
}
