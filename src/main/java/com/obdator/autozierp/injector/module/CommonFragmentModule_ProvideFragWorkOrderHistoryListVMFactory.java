/*
 * Supplies a FragWorkOrderHistoryListVM from two inputs: a Fragment and a RequestApi, each taken
 * from its provider when get() runs. Both are passed to
 * CommonFragmentModule.provideFragWorkOrderHistoryListVM. Construction through create or the
 * constructor only records the module and providers, so dependency lookups are deferred to the
 * first get().
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderHistoryListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideFragWorkOrderHistoryListVMFactory
    implements Factory<FragWorkOrderHistoryListVM> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  /**
   * No validation happens here. A null module or provider fails only later, inside get().
   */
  public CommonFragmentModule_ProvideFragWorkOrderHistoryListVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public FragWorkOrderHistoryListVM get() {
    // The Fragment is requested before the RequestApi because arguments are evaluated left to
    // right. A null view model raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragWorkOrderHistoryListVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragWorkOrderHistoryListVM> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideFragWorkOrderHistoryListVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
