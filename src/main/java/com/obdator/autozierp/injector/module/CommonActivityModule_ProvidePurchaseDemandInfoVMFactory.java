/*
 * Produces PurchaseDemandInfoVM values for dependency injection: each request first pulls a
 * RequestApi from its provider, hands it to CommonActivityModule, and checks that the module's
 * result is not null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandInfoVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseDemandInfoVM through CommonActivityModule.providePurchaseDemandInfoVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvidePurchaseDemandInfoVMFactory implements Factory<PurchaseDemandInfoVM> {
  /**
   * Module whose providePurchaseDemandInfoVM builds the view model; fixed at construction.
   */
  private final CommonActivityModule module;

  /**
   * Source of the RequestApi argument, queried on every get(); whether successive calls share one
   * RequestApi depends on how this provider was bound, not on this class.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvidePurchaseDemandInfoVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PurchaseDemandInfoVM get() {
    // The provider is called before the module method, and a null return throws
    // NullPointerException with the message below rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.providePurchaseDemandInfoVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that hides the concrete class behind Factory.
   */
  public static Factory<PurchaseDemandInfoVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvidePurchaseDemandInfoVMFactory(module, requestApiProvider);
  }
}
