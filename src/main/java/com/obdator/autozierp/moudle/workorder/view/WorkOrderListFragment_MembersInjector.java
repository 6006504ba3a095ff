/*
 * Fills the fragment's injected mVM field from a Provider. create only wraps the provider, and
 * injectMembers or the static injectMVM call get on it and assign the result straight to the
 * field, so mVM must not be private.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderListFragment_MembersInjector
    implements MembersInjector<WorkOrderListFragment> {
  private final Provider<FragWorkOrderListVM> mVMProvider;

  public WorkOrderListFragment_MembersInjector(Provider<FragWorkOrderListVM> mVMProvider) {
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<WorkOrderListFragment> create(
      Provider<FragWorkOrderListVM> mVMProvider) {
    return new WorkOrderListFragment_MembersInjector(mVMProvider);
  }

  @Override
  public void injectMembers(WorkOrderListFragment instance) {
    // A null target is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVM = mVMProvider.get();
  }

  public static void injectMVM(WorkOrderListFragment instance,
      Provider<FragWorkOrderListVM> mVMProvider) {
    instance.mVM = mVMProvider.get();
  }
}
