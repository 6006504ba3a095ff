/*
 * Serves SplashViewModel to dependency injection by calling CommonActivityModule and refusing a
 * null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.home.viewmodel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SplashViewModel through CommonActivityModule.provideSplashVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideSplashVMFactory implements Factory<SplashViewModel> {
  /**
   * Module consulted on each request; fixed at construction.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideSplashVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public SplashViewModel get() {
    // A null from provideSplashVM becomes a NullPointerException with this message, so injection
    // sites never receive null; nothing is stored between calls.
    return Preconditions.checkNotNull(
        module.provideSplashVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static Factory<SplashViewModel> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideSplashVMFactory(module);
  }
}
