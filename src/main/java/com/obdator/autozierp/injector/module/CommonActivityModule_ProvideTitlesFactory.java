/*
 * Supplies an ArrayList of strings for dependency injection by calling
 * CommonActivityModule.provideTitles and rejecting a null list.
 */
package com.obdator.autozierp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Supplies ArrayList<String> through CommonActivityModule.provideTitles; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideTitlesFactory implements Factory<ArrayList<String>> {
  /**
   * Module providing the list; assigned once.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideTitlesFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // A null list raises NullPointerException with this message; whether callers receive a new or
    // shared list depends on provideTitles, since this class stores nothing.
    return Preconditions.checkNotNull(
        module.provideTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the Factory interface.
   */
  public static Factory<ArrayList<String>> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideTitlesFactory(module);
  }
}
