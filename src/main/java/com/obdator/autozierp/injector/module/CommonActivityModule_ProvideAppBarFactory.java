/*
 * Lets the injection framework obtain an AppBar from CommonActivityModule.provideAppBar, with no
 * further dependencies.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.base.AppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppBar through CommonActivityModule.provideAppBar; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAppBarFactory implements Factory<AppBar> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideAppBarFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public AppBar get() {
    // The module method takes no arguments; a null return makes checkNotNull throw
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppBar> create(
      CommonActivityModule module) {
    // Static factory wrapping the constructor.
    return new CommonActivityModule_ProvideAppBarFactory(module);
  }
}
