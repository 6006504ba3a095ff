/*
 * Supplies the tab title list to Dagger by calling the module's provideTabTitles, which needs no
 * activity or other dependency.
 */
package com.obdator.module_yyc.dagger2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class YYCActivityModule_ProvideTabTitlesFactory implements Factory<ArrayList<String>> {
  private final YYCActivityModule module;

  public YYCActivityModule_ProvideTabTitlesFactory(YYCActivityModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // A null list from provideTabTitles throws a NullPointerException here, so it never reaches
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(YYCActivityModule module) {
    return new YYCActivityModule_ProvideTabTitlesFactory(module);
  }
}
