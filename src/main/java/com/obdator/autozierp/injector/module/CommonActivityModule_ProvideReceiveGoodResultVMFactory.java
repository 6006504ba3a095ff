/*
 * Provides ReceiveGoodResultVM on demand for dependency injection by calling CommonActivityModule
 * and rejecting a null return.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.good.vm.ReceiveGoodResultVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReceiveGoodResultVM through CommonActivityModule.provideReceiveGoodResultVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideReceiveGoodResultVMFactory implements Factory<ReceiveGoodResultVM> {
  /**
   * Module used by every get(); assigned once in the constructor.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideReceiveGoodResultVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public ReceiveGoodResultVM get() {
    // A null from provideReceiveGoodResultVM raises NullPointerException with this message, so
    // callers can rely on a non-null value; no instance is cached in this factory.
    return Preconditions.checkNotNull(
        module.provideReceiveGoodResultVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns only the Factory interface.
   */
  public static Factory<ReceiveGoodResultVM> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideReceiveGoodResultVMFactory(module);
  }
}
