/*
 * Binds CommonActivityModule.provideAttenceRecordVM into the Factory contract, obtaining the
 * RequestApi argument from a provider on every call.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.attence.vm.AttenceRecordVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AttenceRecordVM through CommonActivityModule.provideAttenceRecordVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAttenceRecordVMFactory implements Factory<AttenceRecordVM> {
  private final CommonActivityModule module;

  /**
   * Not called in the constructor; the first lookup happens in get().
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAttenceRecordVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AttenceRecordVM get() {
    // Throws NullPointerException with this message if provideAttenceRecordVM returns null, so
    // injected AttenceRecordVM fields are never null from this path.
    return Preconditions.checkNotNull(
        module.provideAttenceRecordVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttenceRecordVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Mirror of the constructor.
    return new CommonActivityModule_ProvideAttenceRecordVMFactory(module, requestApiProvider);
  }
}
