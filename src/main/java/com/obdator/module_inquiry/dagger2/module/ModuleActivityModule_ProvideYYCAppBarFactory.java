/*
 * Supplies a ModuleAppBar from ModuleActivityModule.provideYYCAppBar each time get() is called,
 * failing with a NullPointerException on null.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.module_inquiry.base.ModuleAppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleActivityModule_ProvideYYCAppBarFactory implements Factory<ModuleAppBar> {
  private final ModuleActivityModule module;

  public ModuleActivityModule_ProvideYYCAppBarFactory(ModuleActivityModule module) {
    this.module = module;
  }

  @Override
  public ModuleAppBar get() {
    // Nothing is stored between calls; a new app bar comes from the module each time.
    return Preconditions.checkNotNull(
        module.provideYYCAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModuleAppBar> create(ModuleActivityModule module) {
    return new ModuleActivityModule_ProvideYYCAppBarFactory(module);
  }
}
