/*
 * Supplies a ScanCarViewModel to Dagger by passing the activity from activityProvider to the
 * module's provideScanCarVM and returning the result only if it is non-null.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideScanCarVMFactory implements Factory<ScanCarViewModel> {
  private final YYCActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public YYCActivityModule_ProvideScanCarVMFactory(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScanCarViewModel get() {
    // Each call asks activityProvider for the activity and calls the module again, so nothing is
    // cached here; a null from provideScanCarVM makes checkNotNull throw a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideScanCarVM(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanCarViewModel> create(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    return new YYCActivityModule_ProvideScanCarVMFactory(module, activityProvider);
  }
}
