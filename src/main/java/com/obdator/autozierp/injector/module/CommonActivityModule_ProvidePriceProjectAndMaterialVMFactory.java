/*
 * Produces PriceProjectAndMaterialVM instances on demand for dependency injection, taking each one
 * from CommonActivityModule and checking that it is not null before returning it.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.price.vm.PriceProjectAndMaterialVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PriceProjectAndMaterialVM through CommonActivityModule.providePriceProjectAndMaterialVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePriceProjectAndMaterialVMFactory implements Factory<PriceProjectAndMaterialVM> {
  /**
   * Module that builds the value; assigned once and read on every request.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidePriceProjectAndMaterialVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public PriceProjectAndMaterialVM get() {
    // If providePriceProjectAndMaterialVM returns null, checkNotNull throws NullPointerException
    // with the message below instead of passing null on; no result is stored between calls.
    return Preconditions.checkNotNull(
        module.providePriceProjectAndMaterialVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that is interchangeable with the constructor but returns the Factory type.
   */
  public static Factory<PriceProjectAndMaterialVM> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidePriceProjectAndMaterialVMFactory(module);
  }
}
