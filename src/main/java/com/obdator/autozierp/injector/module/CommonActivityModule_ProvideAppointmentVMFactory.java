/*
 * Feeds the RequestApi from requestApiProvider into CommonActivityModule.provideAppointmentVM
 * whenever an AppointmentVM is requested through this Factory.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppointmentVM through CommonActivityModule.provideAppointmentVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAppointmentVMFactory implements Factory<AppointmentVM> {
  /**
   * Module that performs construction; the factory adds only the null check.
   */
  private final CommonActivityModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideAppointmentVMFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AppointmentVM get() {
    // Provider lookup precedes the module call; a null from the module throws NullPointerException
    // with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideAppointmentVM(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentVM> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider) {
    // Static equivalent of the constructor.
    return new CommonActivityModule_ProvideAppointmentVMFactory(module, requestApiProvider);
  }
}
