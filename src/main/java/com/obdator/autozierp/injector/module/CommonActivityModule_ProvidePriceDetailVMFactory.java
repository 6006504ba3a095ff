/*
 * Lets injection obtain PriceDetailVM from CommonActivityModule.providePriceDetailVM, which takes
 * no dependencies, unlike the PriceEPCVM factory that needs a RequestApi.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.price.vm.PriceDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PriceDetailVM through CommonActivityModule.providePriceDetailVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePriceDetailVMFactory implements Factory<PriceDetailVM> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidePriceDetailVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public PriceDetailVM get() {
    // The module is asked with no arguments; a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePriceDetailVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceDetailVM> create(
      CommonActivityModule module) {
    // Static equivalent of the constructor.
    return new CommonActivityModule_ProvidePriceDetailVMFactory(module);
  }
}
