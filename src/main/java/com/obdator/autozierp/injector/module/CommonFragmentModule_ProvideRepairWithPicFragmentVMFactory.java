/*
 * Supplies a RepairWithPicFragmentVM to the object graph. On each get() call it pulls a Fragment
 * and a RequestApi from the stored providers and passes both to
 * CommonFragmentModule.provideRepairWithPicFragmentVM. The result is checked for null before it is
 * returned, so a module method that returns null fails at once instead of passing null into an
 * injection site.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWithPicFragmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideRepairWithPicFragmentVMFactory implements Factory<RepairWithPicFragmentVM> {
  private final CommonFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideRepairWithPicFragmentVMFactory(CommonFragmentModule module, Provider<Fragment> fragmentProvider, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RepairWithPicFragmentVM get() {
    // Nothing is cached here, so each call resolves the fragment and then the request API again,
    // in the module method's parameter order, and re-runs the module method.
    return
        Preconditions.checkNotNull(
            module.provideRepairWithPicFragmentVM(
                fragmentProvider.get(), requestApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairWithPicFragmentVM> create(
      CommonFragmentModule module, Provider<Fragment> fragmentProvider, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideRepairWithPicFragmentVMFactory(module, fragmentProvider, requestApiProvider);
  }
}
