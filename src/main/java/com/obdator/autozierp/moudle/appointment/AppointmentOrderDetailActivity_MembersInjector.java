/*
 * Assigns AppointmentOrderDetailActivity's view model and app bar from two providers held since
 * construction. injectMembers rejects a null target, then sets both fields, view model first. Each
 * static helper sets one field from a provider passed in. create is a static factory that does the
 * same as the constructor.
 */
package com.obdator.autozierp.moudle.appointment;

import com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM;
import com.obdator.autozierp.moudle.base.AppBar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentOrderDetailActivity_MembersInjector implements MembersInjector<AppointmentOrderDetailActivity> {
  private final Provider<AppointmentDetailVM> appointmentDetailVMProvider;

  private final Provider<AppBar> mAppBarProvider;

  public AppointmentOrderDetailActivity_MembersInjector(Provider<AppointmentDetailVM> appointmentDetailVMProvider, Provider<AppBar> mAppBarProvider) {
    this.appointmentDetailVMProvider = appointmentDetailVMProvider;
    this.mAppBarProvider = mAppBarProvider;
  }

  public static MembersInjector<AppointmentOrderDetailActivity> create(Provider<AppointmentDetailVM> appointmentDetailVMProvider, Provider<AppBar> mAppBarProvider) {
    return new AppointmentOrderDetailActivity_MembersInjector(appointmentDetailVMProvider, mAppBarProvider);
  }

  @Override
  public void injectMembers(AppointmentOrderDetailActivity instance) {
    // The check comes before either provider is queried, so a null target leaves both providers
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appointmentDetailVM = appointmentDetailVMProvider.get();
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * No null check here: with a null instance the provider is still called, and the field write
   * then throws NullPointerException.
   */
  public static void injectAppointmentDetailVM(AppointmentOrderDetailActivity instance,
      Provider<AppointmentDetailVM> appointmentDetailVMProvider) {
    instance.appointmentDetailVM = appointmentDetailVMProvider.get();
  }

  public static void injectMAppBar(AppointmentOrderDetailActivity instance,
      Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }
}
