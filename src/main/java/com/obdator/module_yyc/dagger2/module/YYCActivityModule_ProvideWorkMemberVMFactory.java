/*
 * Supplies a WorkMemberVM to Dagger by passing the activity from activityProvider to the module's
 * provideWorkMemberVM and checking that the result is non-null.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.dispatch.vm.WorkMemberVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideWorkMemberVMFactory
    implements Factory<WorkMemberVM> {
  private final YYCActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public YYCActivityModule_ProvideWorkMemberVMFactory(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkMemberVM get() {
    // Every get builds its answer afresh from the module, so repeated requests share an instance
    // only if provideWorkMemberVM itself returns the same one.
    return Preconditions.checkNotNull(
        module.provideWorkMemberVM(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but hands the object back as a plain
   * Factory.
   */
  public static Factory<WorkMemberVM> create(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    return new YYCActivityModule_ProvideWorkMemberVMFactory(module, activityProvider);
  }
}
