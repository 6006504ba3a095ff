/*
 * Supplies a WorkProjectViewModel to Dagger by passing the activity from activityProvider to the
 * module's provideWorkProjectViewModel and rejecting a null result.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideWorkProjectViewModelFactory
    implements Factory<WorkProjectViewModel> {
  private final YYCActivityModule module;

  /**
   * Held as a Provider rather than an activity, so the activity is fetched fresh on each get
   * instead of being fixed at construction.
   */
  private final Provider<BaseActivity> activityProvider;

  public YYCActivityModule_ProvideWorkProjectViewModelFactory(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkProjectViewModel get() {
    // Each call repeats both the provider lookup and the module call; a null view model throws a
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideWorkProjectViewModel(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkProjectViewModel> create(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    return new YYCActivityModule_ProvideWorkProjectViewModelFactory(module, activityProvider);
  }
}
