/*
 * Creates SellOrderDetailVM instances for dependency injection: a RequestApi taken from its
 * provider is passed to CommonActivityModule, and the module's result is checked for null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SellOrderDetailVM through CommonActivityModule.provideSellOrderDetailVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideSellOrderDetailVMFactory implements Factory<SellOrderDetailVM> {
  /**
   * Module performing the construction; set once in the constructor.
   */
  private final CommonActivityModule module;

  /**
   * Supplies the RequestApi argument on each get(); whether calls get the same RequestApi is up to
   * the provider's binding.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideSellOrderDetailVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public SellOrderDetailVM get() {
    // The provider is invoked first because its value feeds provideSellOrderDetailVM; a null
    // result throws NullPointerException with the message below instead of reaching the injection
    // site, and nothing is cached.
    return Preconditions.checkNotNull(
        module.provideSellOrderDetailVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, exposing only Factory.
   */
  public static Factory<SellOrderDetailVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideSellOrderDetailVMFactory(module, requestApiProvider);
  }
}
