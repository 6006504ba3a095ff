/*
 * Supplies a PackageSelectVM, the type returned by CommonActivityModule.providePackageVM, passing
 * it a RequestApi drawn from the provider on each get().
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.PackageSelectVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvidePackageVMFactory implements Factory<PackageSelectVM> {
  private final CommonActivityModule module;

  /**
   * Read at each get(), so the factory holds no RequestApi of its own.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePackageVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PackageSelectVM get() {
    // A null from providePackageVM throws NullPointerException with this message; nothing is
    // cached between calls.
    return Preconditions.checkNotNull(
        module.providePackageVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageSelectVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvidePackageVMFactory(module, requestApiProvider);
  }
}
