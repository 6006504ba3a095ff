/*
 * Supplies a ServiceTypeViewModel from CommonFragmentModule.provideServiceTypeViewModel, which
 * takes no dependencies, so the module instance is the only state held.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceTypeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvideServiceTypeViewModelFactory implements Factory<ServiceTypeViewModel> {
  private final CommonFragmentModule module;

  public CommonFragmentModule_ProvideServiceTypeViewModelFactory(CommonFragmentModule module) {
    this.module = module;
  }

  @Override
  public ServiceTypeViewModel get() {
    // A null from the module method throws a NullPointerException with the given message rather
    // than being injected.
    return
        Preconditions.checkNotNull(
            module.provideServiceTypeViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceTypeViewModel> create(CommonFragmentModule module) {
    return new CommonFragmentModule_ProvideServiceTypeViewModelFactory(module);
  }
}
