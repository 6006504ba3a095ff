/*
 * Supplies a FragWorkOrderListVM by resolving a Fragment and a RequestApi from their providers and
 * forwarding them to CommonFragmentModule.provideFragWorkOrderListVM. The factory holds only final
 * references, so one instance can serve repeated get() calls, each of which queries both providers
 * again.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideFragWorkOrderListVMFactory
    implements Factory<FragWorkOrderListVM> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  /**
   * Arguments are stored as given, with no null check.
   */
  public CommonFragmentModule_ProvideFragWorkOrderListVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public FragWorkOrderListVM get() {
    // A null return from provideFragWorkOrderListVM is turned into a NullPointerException carrying
    // the message below, instead of being injected.
    return Preconditions.checkNotNull(
        module.provideFragWorkOrderListVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragWorkOrderListVM> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideFragWorkOrderListVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
