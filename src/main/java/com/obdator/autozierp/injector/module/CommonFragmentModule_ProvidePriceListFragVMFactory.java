/*
 * Supplies a PriceListFragVM built from a Fragment and a RequestApi. Both are pulled from their
 * providers when get() runs and passed to CommonFragmentModule.providePriceListFragVM. The
 * constructor and create only store references, so a null provider goes unnoticed until get()
 * dereferences it.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.price.vm.PriceListFragVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvidePriceListFragVMFactory
    implements Factory<PriceListFragVM> {
  private final CommonFragmentModule module;

  /**
   * Looked up on each get(), not captured at construction time.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvidePriceListFragVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PriceListFragVM get() {
    // Left-to-right argument evaluation fetches the Fragment before the RequestApi. A null view
    // model from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePriceListFragVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceListFragVM> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvidePriceListFragVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
