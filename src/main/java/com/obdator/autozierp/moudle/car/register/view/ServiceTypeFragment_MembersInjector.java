/*
 * Fills ServiceTypeFragment's package-private injected fields from Dagger providers, so a
 * component can inject a fragment instance it did not construct. injectMembers sets both fields
 * together, and the static helpers set one field each. Every assignment asks its provider again,
 * so the provider's scoping decides whether instances are shared.
 */
package com.obdator.autozierp.moudle.car.register.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTypeFragment_MembersInjector implements MembersInjector<ServiceTypeFragment> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<ServiceTypeViewModel> mViewModelProvider;

  public ServiceTypeFragment_MembersInjector(
      Provider<AppBar> mAppBarProvider, Provider<ServiceTypeViewModel> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ServiceTypeFragment> create(
      Provider<AppBar> mAppBarProvider, Provider<ServiceTypeViewModel> mViewModelProvider) {
    return new ServiceTypeFragment_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  /**
   * A null fragment is rejected with NullPointerException before any field is touched. Otherwise
   * each field gets the result of its provider's get.
   */
  @Override
  public void injectMembers(ServiceTypeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * Sets only mAppBar and skips the null check, for callers that inject fields one at a time.
   */
  public static void injectMAppBar(
      ServiceTypeFragment instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      ServiceTypeFragment instance, Provider<ServiceTypeViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
