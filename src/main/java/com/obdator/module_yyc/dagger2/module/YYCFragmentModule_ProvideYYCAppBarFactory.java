/*
 * Supplies the fragment module's YYCAppBar to Dagger by calling its argument-free
 * provideYYCAppBar.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.module_yyc.base.YYCAppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YYCFragmentModule_ProvideYYCAppBarFactory implements Factory<YYCAppBar> {
  private final YYCFragmentModule module;

  public YYCFragmentModule_ProvideYYCAppBarFactory(YYCFragmentModule module) {
    this.module = module;
  }

  @Override
  public YYCAppBar get() {
    // The module is called again on every get, and a null app bar makes checkNotNull throw a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideYYCAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YYCAppBar> create(YYCFragmentModule module) {
    return new YYCFragmentModule_ProvideYYCAppBarFactory(module);
  }
}
