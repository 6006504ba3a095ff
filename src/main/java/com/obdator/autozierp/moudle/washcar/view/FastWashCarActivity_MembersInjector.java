/*
 * Fills a FastWashCarActivity's app bar and view model fields from two stored providers.
 * injectMembers sets both after rejecting null. injectMAppBar and injectMCarVM set one field each
 * from a provider passed with the call.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCarVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastWashCarActivity_MembersInjector implements MembersInjector<FastWashCarActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<FastWashCarVM> mCarVMProvider;

  public FastWashCarActivity_MembersInjector(Provider<AppBar> mAppBarProvider, Provider<FastWashCarVM> mCarVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mCarVMProvider = mCarVMProvider;
  }

  public static MembersInjector<FastWashCarActivity> create(Provider<AppBar> mAppBarProvider, Provider<FastWashCarVM> mCarVMProvider) {
      return new FastWashCarActivity_MembersInjector(mAppBarProvider, mCarVMProvider);
  }

  @Override
  public void injectMembers(FastWashCarActivity instance) {
    // Gives a descriptive NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mCarVM = mCarVMProvider.get();
  }

  /**
   * No null check in the static helpers; a null instance throws on assignment.
   */
  public static void injectMAppBar(FastWashCarActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMCarVM(FastWashCarActivity instance, Provider<FastWashCarVM> mCarVMProvider) {
    instance.mCarVM = mCarVMProvider.get();
  }

}
