/*
 * Generated Dagger factory for AllocationViewModel. It holds only the module, because
 * providAllocationViewModel takes no arguments.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AllocationViewModel through CommonActivityModule.providAllocationViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidAllocationViewModelFactory implements Factory<AllocationViewModel> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvidAllocationViewModelFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public AllocationViewModel get() {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providAllocationViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllocationViewModel> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvidAllocationViewModelFactory(module);
  }
}
