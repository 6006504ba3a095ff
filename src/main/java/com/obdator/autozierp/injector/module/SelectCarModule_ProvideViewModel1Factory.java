/*
 * Supplies a BuildCarViewModel by passing the RequestApi from its provider to
 * SelectCarModule.provideViewModel1 and then checking the result for null. Only the request API
 * flows through this factory; the activity argument is looked up inside the module method.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCarModule_ProvideViewModel1Factory implements Factory<BuildCarViewModel> {
  private final SelectCarModule module;

  private final Provider<RequestApi> requestApiProvider;

  public SelectCarModule_ProvideViewModel1Factory(SelectCarModule module, Provider<RequestApi> requestApiProvider) {

    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public BuildCarViewModel get() {
    // Each get() calls the module method again, so the activity it reads is the one current at
    // that call, not at factory construction.
    return
        Preconditions.checkNotNull(
            module.provideViewModel1(requestApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildCarViewModel> create(
      SelectCarModule module, Provider<RequestApi> requestApiProvider) {
    return new SelectCarModule_ProvideViewModel1Factory(module, requestApiProvider);
  }
}
