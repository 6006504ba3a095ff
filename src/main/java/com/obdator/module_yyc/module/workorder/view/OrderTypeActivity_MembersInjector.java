/*
 * Sets OrderTypeActivity's app bar and view model from two providers. injectMembers sets both
 * fields together, and the static helpers set one field at a time.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.workorder.viewmodel.OrderTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTypeActivity_MembersInjector implements MembersInjector<OrderTypeActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<OrderTypeViewModel> mViewModelProvider;

  public OrderTypeActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider, Provider<OrderTypeViewModel> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<OrderTypeActivity> create(
      Provider<YYCAppBar> mAppBarProvider, Provider<OrderTypeViewModel> mViewModelProvider) {
    return new OrderTypeActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(OrderTypeActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each injection, so instance reuse depends on how they are
    // scoped.
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      OrderTypeActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      OrderTypeActivity instance, Provider<OrderTypeViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
