/*
 * Supplies a NotifyVM by calling CommonActivityModule.provideNotifyVM with a RequestApi fetched
 * from its provider each time get() runs.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.message.viewmodel.NotifyVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideNotifyVMFactory implements Factory<NotifyVM> {
  private final CommonActivityModule module;

  /**
   * Resolved on each call rather than once, so the factory never holds a RequestApi itself.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideNotifyVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public NotifyVM get() {
    // A null NotifyVM from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotifyVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the constructor's arguments.
   */
  public static Factory<NotifyVM> create(CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideNotifyVMFactory(module, requestApiProvider);
  }
}
