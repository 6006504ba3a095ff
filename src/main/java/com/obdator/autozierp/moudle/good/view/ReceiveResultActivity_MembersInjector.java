/*
 * Sets the app bar and result view model fields of ReceiveResultActivity from two providers,
 * either together through injectMembers or one at a time through the static helpers.
 */
package com.obdator.autozierp.moudle.good.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodResultVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveResultActivity_MembersInjector implements MembersInjector<ReceiveResultActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<ReceiveGoodResultVM> mDetailVMProvider;

  public ReceiveResultActivity_MembersInjector(Provider<AppBar> mAppBarProvider,
      Provider<ReceiveGoodResultVM> mDetailVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mDetailVMProvider = mDetailVMProvider;
  }

  public static MembersInjector<ReceiveResultActivity> create(Provider<AppBar> mAppBarProvider,
      Provider<ReceiveGoodResultVM> mDetailVMProvider) {
    return new ReceiveResultActivity_MembersInjector(mAppBarProvider, mDetailVMProvider);
  }

  @Override
  public void injectMembers(ReceiveResultActivity instance) {
    // Rejects a null target with a NullPointerException before any provider is touched, so no
    // field is left half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mDetailVM = mDetailVMProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails on the field write instead.
   */
  public static void injectMAppBar(ReceiveResultActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMDetailVM(ReceiveResultActivity instance,
      Provider<ReceiveGoodResultVM> mDetailVMProvider) {
    instance.mDetailVM = mDetailVMProvider.get();
  }
}
