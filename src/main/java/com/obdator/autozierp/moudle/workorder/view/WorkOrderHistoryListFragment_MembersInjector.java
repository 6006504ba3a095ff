/*
 * Dagger member injector for WorkOrderHistoryListFragment that sets its single view model field.
 * injectMembers rejects null, then assigns the value from the stored provider. The static
 * injectMVM does the same with a provider passed in by the caller.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderHistoryListVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderHistoryListFragment_MembersInjector
    implements MembersInjector<WorkOrderHistoryListFragment> {
  private final Provider<FragWorkOrderHistoryListVM> mVMProvider;

  public WorkOrderHistoryListFragment_MembersInjector(
      Provider<FragWorkOrderHistoryListVM> mVMProvider) {
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<WorkOrderHistoryListFragment> create(
      Provider<FragWorkOrderHistoryListVM> mVMProvider) {
    return new WorkOrderHistoryListFragment_MembersInjector(mVMProvider);
  }

  @Override
  public void injectMembers(WorkOrderHistoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVM = mVMProvider.get();
  }

  public static void injectMVM(
      WorkOrderHistoryListFragment instance, Provider<FragWorkOrderHistoryListVM> mVMProvider) {
    instance.mVM = mVMProvider.get();
  }
}
