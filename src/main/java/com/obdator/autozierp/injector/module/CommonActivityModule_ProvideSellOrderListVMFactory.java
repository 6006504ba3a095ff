/*
 * Provides SellOrderListVM on demand for dependency injection through CommonActivityModule,
 * rejecting a null return.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SellOrderListVM through CommonActivityModule.provideSellOrderListVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideSellOrderListVMFactory implements Factory<SellOrderListVM> {
  /**
   * Module used for every request; assigned once and final.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideSellOrderListVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public SellOrderListVM get() {
    // checkNotNull throws NullPointerException with this message if provideSellOrderListVM returns
    // null, so a non-null value is guaranteed to callers; the result is not cached.
    return Preconditions.checkNotNull(
        module.provideSellOrderListVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns only the Factory interface.
   */
  public static Factory<SellOrderListVM> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideSellOrderListVMFactory(module);
  }
}
