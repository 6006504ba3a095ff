/*
 * Hands out PriceListVM objects for dependency injection by asking a CommonActivityModule for one
 * on each request and refusing a null answer.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.price.vm.PriceListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PriceListVM through CommonActivityModule.providePriceListVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePriceListVMFactory implements Factory<PriceListVM> {
  /**
   * The only collaborator; set once in the constructor and used by every get().
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidePriceListVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public PriceListVM get() {
    // A null from the module becomes a NullPointerException carrying this message, so an injection
    // site never sees null; nothing is cached here.
    return Preconditions.checkNotNull(
        module.providePriceListVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that exposes only the Factory interface.
   */
  public static Factory<PriceListVM> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidePriceListVMFactory(module);
  }
}
