/*
 * Supplies a PriceProjectFragVM through CommonFragmentModule.providePriceProjectFragVM, which
 * takes a Fragment and a RequestApi. Both are obtained from providers inside get(). Building the
 * factory through create or the constructor resolves nothing, so both lookups are deferred to each
 * get() call.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.price.vm.PriceProjectFragVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvidePriceProjectFragVMFactory
    implements Factory<PriceProjectFragVM> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * The provider's scoping decides whether calls to get() share a RequestApi.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvidePriceProjectFragVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PriceProjectFragVM get() {
    // Arguments are evaluated left to right, Fragment first. A null return from the module is
    // rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePriceProjectFragVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceProjectFragVM> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvidePriceProjectFragVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
