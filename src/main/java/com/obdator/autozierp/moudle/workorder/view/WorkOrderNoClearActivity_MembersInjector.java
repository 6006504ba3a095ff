/*
 * Sets the activity's mAppBar and model fields straight from two Providers, so both fields must
 * stay non-private. injectMembers assigns both in one call, while injectMAppBar and injectModel
 * each fill one field. Every assignment calls get on its provider at injection time, so whether
 * the object is new or shared depends on the provider that was passed in.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderNoClearActivity_MembersInjector
    implements MembersInjector<WorkOrderNoClearActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<WorkOrderNoClearViewModel> modelProvider;

  /**
   * Both providers are stored as given; a null provider fails only later, when injection calls get
   * on it.
   */
  public WorkOrderNoClearActivity_MembersInjector(Provider<AppBar> mAppBarProvider,
      Provider<WorkOrderNoClearViewModel> modelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WorkOrderNoClearActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<WorkOrderNoClearViewModel> modelProvider) {
    return new WorkOrderNoClearActivity_MembersInjector(mAppBarProvider, modelProvider);
  }

  @Override
  public void injectMembers(WorkOrderNoClearActivity instance) {
    // A null activity fails fast with NullPointerException before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.model = modelProvider.get();
  }

  public static void injectMAppBar(
      WorkOrderNoClearActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectModel(
      WorkOrderNoClearActivity instance, Provider<WorkOrderNoClearViewModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
