/*
 * Supplies a RepairCompletionFragmentVM from a Fragment and a RequestApi, each resolved by its own
 * provider when get() is called. Both go to
 * CommonFragmentModule.provideRepairCompletionFragmentVM. The factory keeps only final references,
 * so one instance can be reused; every get() queries both providers and the module again.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairCompletionFragmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideRepairCompletionFragmentVMFactory
    implements Factory<RepairCompletionFragmentVM> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  /**
   * No argument is validated here. A null module or provider shows up only as a
   * NullPointerException from get().
   */
  public CommonFragmentModule_ProvideRepairCompletionFragmentVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RepairCompletionFragmentVM get() {
    // The Fragment is fetched before the RequestApi. A null view model from the module makes
    // checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRepairCompletionFragmentVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairCompletionFragmentVM> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideRepairCompletionFragmentVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
