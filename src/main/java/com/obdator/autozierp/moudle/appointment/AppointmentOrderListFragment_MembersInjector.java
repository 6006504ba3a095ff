/*
 * Fills the fragment's mVM field from a view model provider, either through injectMembers on an
 * instance or through the static injectMVM.
 */
package com.obdator.autozierp.moudle.appointment;

import com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentOrderListFragment_MembersInjector implements MembersInjector<AppointmentOrderListFragment> {
  private final Provider<AppointmentFragmentVM> mVMProvider;

  public AppointmentOrderListFragment_MembersInjector(Provider<AppointmentFragmentVM> mVMProvider) {
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<AppointmentOrderListFragment> create(
      Provider<AppointmentFragmentVM> mVMProvider) {
    return new AppointmentOrderListFragment_MembersInjector(mVMProvider);
  }

  @Override
  public void injectMembers(AppointmentOrderListFragment instance) {
    // A null fragment fails with NullPointerException instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVM = mVMProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but without the null check, so a null instance
   * fails on the field write.
   */
  public static void injectMVM(AppointmentOrderListFragment instance, Provider<AppointmentFragmentVM> mVMProvider) {
    instance.mVM = mVMProvider.get();
  }
}
