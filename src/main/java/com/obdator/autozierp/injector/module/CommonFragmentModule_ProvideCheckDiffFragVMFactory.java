/*
 * Supplies a CheckDiffFragVM by calling CommonFragmentModule.provideCheckDiffFragVM, which takes
 * no dependencies.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.check.vm.CheckDiffFragVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvideCheckDiffFragVMFactory
    implements Factory<CheckDiffFragVM> {
  private final CommonFragmentModule module;

  public CommonFragmentModule_ProvideCheckDiffFragVMFactory(CommonFragmentModule module) {
    this.module = module;
  }

  @Override
  public CheckDiffFragVM get() {
    // Each get() re-invokes the module method. A null result throws NullPointerException with the
    // message given.
    return Preconditions.checkNotNull(
        module.provideCheckDiffFragVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckDiffFragVM> create(CommonFragmentModule module) {
    return new CommonFragmentModule_ProvideCheckDiffFragVMFactory(module);
  }
}
