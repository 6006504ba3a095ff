/*
 * Serves RepairStateVM to dependency injection by delegating to CommonActivityModule and rejecting
 * null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.repair.viewmodel.RepairStateVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RepairStateVM through CommonActivityModule.provideRepairStateVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideRepairStateVMFactory implements Factory<RepairStateVM> {
  /**
   * Module used to build each RepairStateVM; never reassigned.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideRepairStateVMFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public RepairStateVM get() {
    // If provideRepairStateVM returns null, NullPointerException with this message is thrown
    // rather than passing null to the injection site; since no result is stored, repeated calls go
    // through the module each time.
    return Preconditions.checkNotNull(
        module.provideRepairStateVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<RepairStateVM> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideRepairStateVMFactory(module);
  }
}
