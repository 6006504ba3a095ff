/*
 * Sets CarDetailActivity's app bar and view model from two providers. injectMembers sets both
 * fields together, and the static helpers set one field at a time.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.workorder.viewmodel.CustomerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailActivity_MembersInjector implements MembersInjector<CarDetailActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<CustomerVM> mViewModelProvider;

  public CarDetailActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider, Provider<CustomerVM> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CarDetailActivity> create(
      Provider<YYCAppBar> mAppBarProvider, Provider<CustomerVM> mViewModelProvider) {
    return new CarDetailActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(CarDetailActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again. Whether the same instances come back depends on how
    // those providers are scoped.
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      CarDetailActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      CarDetailActivity instance, Provider<CustomerVM> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
