/*
 * Fills the activity's two @Inject fields from providers. injectMembers rejects a null target and
 * then sets mAppBar and mVM, while each static helper sets just one field.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailActivity_MembersInjector implements MembersInjector<WorkOrderDetailActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<WorkOrderDetailVM> mVMProvider;

  public WorkOrderDetailActivity_MembersInjector(
      Provider<AppBar> mAppBarProvider, Provider<WorkOrderDetailVM> mVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<WorkOrderDetailActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<WorkOrderDetailVM> mVMProvider) {
    return new WorkOrderDetailActivity_MembersInjector(mAppBarProvider, mVMProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailActivity instance) {
    // A null target fails at once with NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private. Each get() call supplies the
    // value at injection time.
    instance.mAppBar = mAppBarProvider.get();
    instance.mVM = mVMProvider.get();
  }

  public static void injectMAppBar(
      WorkOrderDetailActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMVM(
      WorkOrderDetailActivity instance, Provider<WorkOrderDetailVM> mVMProvider) {
    instance.mVM = mVMProvider.get();
  }
}
