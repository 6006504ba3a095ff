/*
 * Supplies a WorkOrderViewModel to Dagger by passing the activity from activityProvider to the
 * module's provideWorkOrderViewModel and returning its non-null result.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideWorkOrderViewModelFactory
    implements Factory<WorkOrderViewModel> {
  /**
   * The module instance whose provideWorkOrderViewModel does the actual construction; this class
   * only forwards to it.
   */
  private final YYCActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public YYCActivityModule_ProvideWorkOrderViewModelFactory(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkOrderViewModel get() {
    // The activity is resolved first, then handed to the module; if the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkOrderViewModel(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrderViewModel> create(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    return new YYCActivityModule_ProvideWorkOrderViewModelFactory(module, activityProvider);
  }
}
