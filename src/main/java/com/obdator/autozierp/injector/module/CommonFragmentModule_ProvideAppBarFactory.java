/*
 * Supplies an AppBar to Dagger by passing each get() call straight to
 * CommonFragmentModule.provideAppBar, which needs no inputs.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.base.AppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvideAppBarFactory implements Factory<AppBar> {
  private final CommonFragmentModule module;

  public CommonFragmentModule_ProvideAppBarFactory(CommonFragmentModule module) {
    this.module = module;
  }

  @Override
  public AppBar get() {
    // checkNotNull throws NullPointerException with this message if provideAppBar returns null.
    // Nothing is cached, so the module is asked again on every call.
    return Preconditions.checkNotNull(
        module.provideAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppBar> create(CommonFragmentModule module) {
    return new CommonFragmentModule_ProvideAppBarFactory(module);
  }
}
