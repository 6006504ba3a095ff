/*
 * Fills the appBar and verificationVM fields on the activity from two Providers, writing straight
 * to the fields, so both must stay non-private. injectMembers sets both after a null check, while
 * injectAppBar and injectVerificationVM each set one field without that check. The constructor and
 * create only store the providers. get is called at injection time, so each injection receives
 * whatever the provider yields at that moment.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderVerificationActivity_MembersInjector
    implements MembersInjector<WorkOrderVerificationActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<WorkOrderVerificationVM> verificationVMProvider;

  public WorkOrderVerificationActivity_MembersInjector(
      Provider<AppBar> appBarProvider, Provider<WorkOrderVerificationVM> verificationVMProvider) {
    this.appBarProvider = appBarProvider;
    this.verificationVMProvider = verificationVMProvider;
  }

  public static MembersInjector<WorkOrderVerificationActivity> create(
      Provider<AppBar> appBarProvider, Provider<WorkOrderVerificationVM> verificationVMProvider) {
    return new WorkOrderVerificationActivity_MembersInjector(appBarProvider, verificationVMProvider);
  }

  @Override
  public void injectMembers(WorkOrderVerificationActivity instance) {
    // A null target is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBar = appBarProvider.get();
    instance.verificationVM = verificationVMProvider.get();
  }

  public static void injectAppBar(
      WorkOrderVerificationActivity instance, Provider<AppBar> appBarProvider) {
    instance.appBar = appBarProvider.get();
  }

  public static void injectVerificationVM(
      WorkOrderVerificationActivity instance,
      Provider<WorkOrderVerificationVM> verificationVMProvider) {
    instance.verificationVM = verificationVMProvider.get();
  }
}
