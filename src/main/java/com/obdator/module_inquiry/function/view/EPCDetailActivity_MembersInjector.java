/*
 * Fills EPCDetailActivity's mAppBar and mViewModel from two Providers, writing the package-private
 * fields directly from the same package. injectMembers throws NullPointerException for a null
 * activity and calls get on each provider on every injection, so whether instances are shared
 * depends on the providers. create returns a new injector for the given providers; the two static
 * methods set one field each and do no null check.
 */
package com.obdator.module_inquiry.function.view;

import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.function.viewmodel.EPCDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCDetailActivity_MembersInjector implements MembersInjector<EPCDetailActivity> {
  private final Provider<ModuleAppBar> mAppBarProvider;

  private final Provider<EPCDetailViewModel> mViewModelProvider;

  public EPCDetailActivity_MembersInjector(Provider<ModuleAppBar> mAppBarProvider, Provider<EPCDetailViewModel> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<EPCDetailActivity> create(Provider<ModuleAppBar> mAppBarProvider, Provider<EPCDetailViewModel> mViewModelProvider) {
    return new EPCDetailActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(EPCDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(EPCDetailActivity instance, Provider<ModuleAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(EPCDetailActivity instance, Provider<EPCDetailViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
