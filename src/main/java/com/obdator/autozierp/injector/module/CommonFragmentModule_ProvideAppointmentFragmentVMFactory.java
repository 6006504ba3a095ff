/*
 * Supplies an AppointmentFragmentVM to Dagger. get() pulls a RequestApi from its provider and
 * hands it to CommonFragmentModule.provideAppointmentFragmentVM. The static create method and the
 * constructor build the same object; neither resolves anything up front.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideAppointmentFragmentVMFactory
    implements Factory<AppointmentFragmentVM> {
  private final CommonFragmentModule module;

  /**
   * Held as a Provider rather than a RequestApi so the instance is fetched only when get() runs.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideAppointmentFragmentVMFactory(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public AppointmentFragmentVM get() {
    // The provider is queried on each call, so its scoping decides whether RequestApi instances
    // are shared. A null view model from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideAppointmentFragmentVM(requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentFragmentVM> create(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideAppointmentFragmentVMFactory(
        module, requestApiProvider);
  }
}
