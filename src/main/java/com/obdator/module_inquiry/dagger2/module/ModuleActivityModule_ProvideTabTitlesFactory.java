/*
 * Hands out the ArrayList of String from ModuleActivityModule.provideTabTitles on each get(),
 * throwing a NullPointerException if the module returns null.
 */
package com.obdator.module_inquiry.dagger2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ModuleActivityModule_ProvideTabTitlesFactory
    implements Factory<ArrayList<String>> {
  private final ModuleActivityModule module;

  public ModuleActivityModule_ProvideTabTitlesFactory(ModuleActivityModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // This factory keeps no list of its own; each call returns whatever the module method returns.
    return Preconditions.checkNotNull(
        module.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(ModuleActivityModule module) {
    return new ModuleActivityModule_ProvideTabTitlesFactory(module);
  }
}
