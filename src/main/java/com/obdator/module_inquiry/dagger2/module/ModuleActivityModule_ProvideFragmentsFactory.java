/*
 * Hands out the ArrayList of Fragment from ModuleActivityModule.provideFragments on each get(),
 * throwing a NullPointerException if the module returns null.
 */
package com.obdator.module_inquiry.dagger2.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ModuleActivityModule_ProvideFragmentsFactory
    implements Factory<ArrayList<Fragment>> {
  private final ModuleActivityModule module;

  public ModuleActivityModule_ProvideFragmentsFactory(ModuleActivityModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Fragment> get() {
    // This factory keeps no list of its own; each call returns whatever the module method returns.
    return Preconditions.checkNotNull(
        module.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<Fragment>> create(ModuleActivityModule module) {
    return new ModuleActivityModule_ProvideFragmentsFactory(module);
  }
}
