/*
 * Connects a RequestApi provider to CommonActivityModule.provideAppointmentDetailVM so the
 * injection framework can request AppointmentDetailVM objects through Factory.get().
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppointmentDetailVM through CommonActivityModule.provideAppointmentDetailVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAppointmentDetailVMFactory implements Factory<AppointmentDetailVM> {
  private final CommonActivityModule module;

  /**
   * Holds the RequestApi provider; read only inside get(), never in the constructor.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAppointmentDetailVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AppointmentDetailVM get() {
    // Order of work: resolve RequestApi, call the module, then null-check; a null view model
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppointmentDetailVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentDetailVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static counterpart of the constructor.
    return new CommonActivityModule_ProvideAppointmentDetailVMFactory(module, requestApiProvider);
  }
}
