/*
 * Fills the two @Inject fields of AppointmentOrderActivity from providers. injectMembers assigns
 * both in one call, while each static method assigns one field from a provider passed in. The
 * providers are kept from construction and queried on each injection, so every call takes whatever
 * they hand out at that moment.
 */
package com.obdator.autozierp.moudle.appointment;

import com.obdator.autozierp.moudle.appointment.vm.AppointmentVM;
import com.obdator.autozierp.moudle.base.AppBar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentOrderActivity_MembersInjector implements MembersInjector<AppointmentOrderActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<AppointmentVM> appointmentVMProvider;

  public AppointmentOrderActivity_MembersInjector(Provider<AppBar> mAppBarProvider, Provider<AppointmentVM> appointmentVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.appointmentVMProvider = appointmentVMProvider;
  }

  public static MembersInjector<AppointmentOrderActivity> create(Provider<AppBar> mAppBarProvider, Provider<AppointmentVM> appointmentVMProvider) {
    return new AppointmentOrderActivity_MembersInjector(mAppBarProvider, appointmentVMProvider);
  }

  @Override
  public void injectMembers(AppointmentOrderActivity instance) {
    // A null target is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.appointmentVM = appointmentVMProvider.get();
  }

  public static void injectMAppBar(AppointmentOrderActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectAppointmentVM(AppointmentOrderActivity instance, Provider<AppointmentVM> appointmentVMProvider) {
    instance.appointmentVM = appointmentVMProvider.get();
  }
}
