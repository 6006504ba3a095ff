/*
 * Supplies a MessageFragmentVM by fetching a RequestApi from its provider and handing it to
 * CommonFragmentModule.provideMessageFragmentVM. The factory stores no result, so each get()
 * repeats the lookup and the module call.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.message.viewmodel.MessageFragmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideMessageFragmentVMFactory
    implements Factory<MessageFragmentVM> {
  private final CommonFragmentModule module;

  /**
   * The RequestApi is resolved lazily, per call to get().
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideMessageFragmentVMFactory(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public MessageFragmentVM get() {
    // checkNotNull turns a null result from the module into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMessageFragmentVM(requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageFragmentVM> create(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideMessageFragmentVMFactory(module, requestApiProvider);
  }
}
