/*
 * Supplies the activity module's YYCAppBar to Dagger by calling provideYYCAppBar, which takes no
 * arguments.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.module_yyc.base.YYCAppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YYCActivityModule_ProvideYYCAppBarFactory implements Factory<YYCAppBar> {
  private final YYCActivityModule module;

  public YYCActivityModule_ProvideYYCAppBarFactory(YYCActivityModule module) {
    this.module = module;
  }

  @Override
  public YYCAppBar get() {
    // Nothing is cached: each get calls the module again, and a null app bar throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideYYCAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YYCAppBar> create(YYCActivityModule module) {
    return new YYCActivityModule_ProvideYYCAppBarFactory(module);
  }
}
