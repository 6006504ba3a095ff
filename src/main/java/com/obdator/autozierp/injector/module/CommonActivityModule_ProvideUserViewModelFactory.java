/*
 * Produces UserViewModel on demand for dependency injection by delegating to CommonActivityModule
 * and refusing null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UserViewModel through CommonActivityModule.provideUserViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideUserViewModelFactory implements Factory<UserViewModel> {
  /**
   * Module whose provideUserViewModel builds each value; set once and final.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideUserViewModelFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public UserViewModel get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below
    // instead of passing null on; no instance is cached here, so reuse is up to the module.
    return Preconditions.checkNotNull(
        module.provideUserViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, exposing only Factory.
   */
  public static Factory<UserViewModel> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideUserViewModelFactory(module);
  }
}
