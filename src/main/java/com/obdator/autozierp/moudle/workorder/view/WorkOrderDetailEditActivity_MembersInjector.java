/*
 * Dagger member injector that fills the two injected fields of WorkOrderDetailEditActivity, the
 * app bar and the edit view model, from the providers it was built with. injectMembers rejects
 * null, then calls each provider once and assigns the results. The static per-field methods each
 * assign one field from a provider the caller passes in, so a single field can be injected without
 * this object.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailEditViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailEditActivity_MembersInjector
    implements MembersInjector<WorkOrderDetailEditActivity> {
  /**
   * Called once per injection, so whether activities share one app bar depends on how this
   * provider is bound.
   */
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<WorkOrderDetailEditViewModel> modelProvider;

  public WorkOrderDetailEditActivity_MembersInjector(Provider<AppBar> mAppBarProvider,
      Provider<WorkOrderDetailEditViewModel> modelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WorkOrderDetailEditActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<WorkOrderDetailEditViewModel> modelProvider) {
    return new WorkOrderDetailEditActivity_MembersInjector(mAppBarProvider, modelProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailEditActivity instance) {
    // The check runs before either provider is called, so a null target never triggers provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.model = modelProvider.get();
  }

  public static void injectMAppBar(
      WorkOrderDetailEditActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectModel(
      WorkOrderDetailEditActivity instance, Provider<WorkOrderDetailEditViewModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
