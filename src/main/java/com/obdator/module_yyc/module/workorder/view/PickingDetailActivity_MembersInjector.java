/*
 * Sets a PickingDetailActivity's app bar and view model from two providers given at construction
 * or through create. injectMembers fills both in one pass after rejecting a null activity, and the
 * two static methods each set a single field from a provider passed in.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingDetailVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickingDetailActivity_MembersInjector
    implements MembersInjector<PickingDetailActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<PickingDetailVM> mVmProvider;

  public PickingDetailActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider, Provider<PickingDetailVM> mVmProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mVmProvider = mVmProvider;
  }

  public static MembersInjector<PickingDetailActivity> create(
      Provider<YYCAppBar> mAppBarProvider, Provider<PickingDetailVM> mVmProvider) {
    return new PickingDetailActivity_MembersInjector(mAppBarProvider, mVmProvider);
  }

  @Override
  public void injectMembers(PickingDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mVm = mVmProvider.get();
  }

  /**
   * Sets only mAppBar and leaves mVm untouched; injectMVm below does the same for the view model.
   */
  public static void injectMAppBar(
      PickingDetailActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMVm(PickingDetailActivity instance, Provider<PickingDetailVM> mVmProvider) {
    instance.mVm = mVmProvider.get();
  }
}
