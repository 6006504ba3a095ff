/*
 * Serves PriceResultVM for dependency injection by delegating to CommonActivityModule and
 * rejecting a null result.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.price.vm.PriceResultVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PriceResultVM through CommonActivityModule.providePriceResultVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePriceResultVMFactory implements Factory<PriceResultVM> {
  /**
   * Final reference to the module that produces each PriceResultVM.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidePriceResultVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public PriceResultVM get() {
    // checkNotNull turns a null module result into a NullPointerException with this message, and
    // keeping no field for the result means no instance is reused by this class.
    return Preconditions.checkNotNull(
        module.providePriceResultVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method, same effect as calling the constructor.
   */
  public static Factory<PriceResultVM> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidePriceResultVMFactory(module);
  }
}
