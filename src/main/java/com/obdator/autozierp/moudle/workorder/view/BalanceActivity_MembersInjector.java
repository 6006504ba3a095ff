/*
 * Assigns the package-private mAppBar and mBalanceVM of BalanceActivity from one Provider each;
 * create and the constructor only store the two providers.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.BalanceVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<BalanceVM> mBalanceVMProvider;

  public BalanceActivity_MembersInjector(
      Provider<AppBar> mAppBarProvider, Provider<BalanceVM> mBalanceVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mBalanceVMProvider = mBalanceVMProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<BalanceVM> mBalanceVMProvider) {
    return new BalanceActivity_MembersInjector(mAppBarProvider, mBalanceVMProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // A null activity is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    // The view model comes from mBalanceVMProvider.get() on every injection, so that provider's
    // scoping decides whether activities share one.
    instance.mBalanceVM = mBalanceVMProvider.get();
  }

  public static void injectMAppBar(BalanceActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * Variant for a single field: sets only mBalanceVM and leaves mAppBar as it is.
   */
  public static void injectMBalanceVM(
      BalanceActivity instance, Provider<BalanceVM> mBalanceVMProvider) {
    instance.mBalanceVM = mBalanceVMProvider.get();
  }
}
