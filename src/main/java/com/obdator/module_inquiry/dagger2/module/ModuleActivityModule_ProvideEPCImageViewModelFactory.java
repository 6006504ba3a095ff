/*
 * Creates an EPCImageViewModel for the graph: each get() asks the activity provider for a
 * BaseActivity, passes it to ModuleActivityModule.provideEPCImageViewModel and insists on a
 * non-null result.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_inquiry.function.viewmodel.EPCImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleActivityModule_ProvideEPCImageViewModelFactory
    implements Factory<EPCImageViewModel> {
  private final ModuleActivityModule module;

  /**
   * Read lazily inside get(), never in the constructor, so building this factory needs no activity
   * yet.
   */
  private final Provider<BaseActivity> activityProvider;

  public ModuleActivityModule_ProvideEPCImageViewModelFactory(
      ModuleActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EPCImageViewModel get() {
    // Each call yields the module's fresh result; a null would throw a NullPointerException with
    // this text.
    return Preconditions.checkNotNull(
        module.provideEPCImageViewModel(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EPCImageViewModel> create(
      ModuleActivityModule module, Provider<BaseActivity> activityProvider) {
    return new ModuleActivityModule_ProvideEPCImageViewModelFactory(module, activityProvider);
  }
}
