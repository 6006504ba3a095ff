/*
 * Supplies a ModuleAppBar from ModuleFragmentModule.provideYYCAppBar each time get() is called,
 * failing with a NullPointerException on null.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.module_inquiry.base.ModuleAppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentModule_ProvideYYCAppBarFactory
    implements Factory<ModuleAppBar> {
  private final ModuleFragmentModule module;

  public ModuleFragmentModule_ProvideYYCAppBarFactory(ModuleFragmentModule module) {
    this.module = module;
  }

  @Override
  public ModuleAppBar get() {
    // Nothing is stored between calls; the module is asked again on every get().
    return Preconditions.checkNotNull(
        module.provideYYCAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModuleAppBar> create(ModuleFragmentModule module) {
    return new ModuleFragmentModule_ProvideYYCAppBarFactory(module);
  }
}
