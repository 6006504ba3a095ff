/*
 * Turns CommonActivityModule.provideAddMaterialVM into a Factory: each request pulls a RequestApi
 * from the provider and passes it to the module to get an AddMaterialVM.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddMaterialVM through CommonActivityModule.provideAddMaterialVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAddMaterialVMFactory implements Factory<AddMaterialVM> {
  private final CommonActivityModule module;

  /**
   * Not consulted until get() is called; the constructor only stores it.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAddMaterialVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AddMaterialVM get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddMaterialVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddMaterialVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideAddMaterialVMFactory(module, requestApiProvider);
  }
}
