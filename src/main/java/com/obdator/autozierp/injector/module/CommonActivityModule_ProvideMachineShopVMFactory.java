/*
 * Supplies a MachineShopVM from CommonActivityModule.provideMachineShopVM, which takes no
 * RequestApi or other dependency, so only the module is stored.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvideMachineShopVMFactory implements Factory<MachineShopVM> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideMachineShopVMFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public MachineShopVM get() {
    // Calls the module on each get() and throws NullPointerException with this message on a null
    // result.
    return Preconditions.checkNotNull(
        module.provideMachineShopVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MachineShopVM> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideMachineShopVMFactory(module);
  }
}
