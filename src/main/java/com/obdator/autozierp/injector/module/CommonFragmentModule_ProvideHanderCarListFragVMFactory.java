/*
 * Supplies a HanderCarListViewModel through CommonFragmentModule.provideHanderCarListFragVM. That
 * module method takes a Fragment and a RequestApi, both fetched from providers inside get(). The
 * constructor and create only capture references, so no dependency is resolved before get() is
 * called.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.onhandcar.vm.HanderCarListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideHanderCarListFragVMFactory
    implements Factory<HanderCarListViewModel> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Resolved on every get(), so whether the same RequestApi is reused depends on this provider's
   * scoping.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideHanderCarListFragVMFactory(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public HanderCarListViewModel get() {
    // The Fragment is obtained first, then the RequestApi. If the module returns null,
    // checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideHanderCarListFragVM(fragmentProvider.get(), requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HanderCarListViewModel> create(
      CommonFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideHanderCarListFragVMFactory(
        module, fragmentProvider, requestApiProvider);
  }
}
