/*
 * Sets the mViewModel field of a WorkOrderFragment from a WorkOrderListViewModel provider. It does
 * this either through injectMembers, which rejects a null fragment first, or through the static
 * injectMViewModel with a provider passed in.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderFragment_MembersInjector implements MembersInjector<WorkOrderFragment> {
  private final Provider<WorkOrderListViewModel> mViewModelProvider;

  public WorkOrderFragment_MembersInjector(Provider<WorkOrderListViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WorkOrderFragment> create(
      Provider<WorkOrderListViewModel> mViewModelProvider) {
    return new WorkOrderFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(WorkOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so injecting twice may replace the view model.
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMViewModel(
      WorkOrderFragment instance, Provider<WorkOrderListViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
