/*
 * Supplies a RepairWaitFragmentVM by fetching a Fragment and a RequestApi from their providers and
 * passing both to CommonFragmentModule.provideRepairWaitFragmentVM. Nothing is resolved when
 * create or the constructor runs; every lookup happens inside get().
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWaitFragmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideRepairWaitFragmentVMFactory
    implements Factory<RepairWaitFragmentVM> {
  private final CommonFragmentModule module;

  /**
   * Queried on each get(), so the Fragment handed to the module is whatever the provider currently
   * yields.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideRepairWaitFragmentVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RepairWaitFragmentVM get() {
    // The Fragment is obtained first, then the RequestApi. If the module returns null,
    // checkNotNull throws NullPointerException instead of letting null reach the injection site.
    return Preconditions.checkNotNull(
        module.provideRepairWaitFragmentVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairWaitFragmentVM> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideRepairWaitFragmentVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
