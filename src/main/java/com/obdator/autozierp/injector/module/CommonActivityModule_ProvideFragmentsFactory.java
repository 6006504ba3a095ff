/*
 * Supplies the ArrayList<Fragment> built by CommonActivityModule.provideFragments; it has no
 * dependencies of its own beyond the module.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class CommonActivityModule_ProvideFragmentsFactory implements Factory<ArrayList<Fragment>> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideFragmentsFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Fragment> get() {
    // Each get() calls provideFragments again, and a null list throws NullPointerException with
    // this message; an empty list passes the check.
    return Preconditions.checkNotNull(
        module.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<Fragment>> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideFragmentsFactory(module);
  }
}
