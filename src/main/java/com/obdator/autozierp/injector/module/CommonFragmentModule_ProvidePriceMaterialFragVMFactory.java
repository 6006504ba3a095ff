/*
 * Supplies a PriceMaterialFragVM by taking a Fragment and a RequestApi from their providers and
 * forwarding both to CommonFragmentModule.providePriceMaterialFragVM. This factory caches nothing,
 * so reuse of instances is decided by the providers and the module method.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.price.vm.PriceMaterialFragVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvidePriceMaterialFragVMFactory
    implements Factory<PriceMaterialFragVM> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  /**
   * Stores its arguments without checking them for null.
   */
  public CommonFragmentModule_ProvidePriceMaterialFragVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PriceMaterialFragVM get() {
    // The Fragment provider is called before the RequestApi provider. If
    // providePriceMaterialFragVM returns null, checkNotNull throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(
        module.providePriceMaterialFragVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceMaterialFragVM> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvidePriceMaterialFragVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
