/*
 * Exposes CommonActivityModule.provideAppointmentOrderListVM as a Factory so that each injection
 * request turns a RequestApi obtained at that moment into an AppointmentOrderListVM.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentOrderListVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppointmentOrderListVM through CommonActivityModule.provideAppointmentOrderListVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAppointmentOrderListVMFactory implements Factory<AppointmentOrderListVM> {
  private final CommonActivityModule module;

  /**
   * Provider of the single argument the module method needs.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAppointmentOrderListVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AppointmentOrderListVM get() {
    // checkNotNull passes a non-null result through unchanged and throws NullPointerException with
    // this message otherwise.
    return Preconditions.checkNotNull(
        module.provideAppointmentOrderListVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentOrderListVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Builds the factory exactly as the constructor does; no validation of the arguments occurs
    // here.
    return new CommonActivityModule_ProvideAppointmentOrderListVMFactory(module, requestApiProvider);
  }
}
