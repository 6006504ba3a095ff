/*
 * Fills the two injected fields of ReceiveGoodActivity, the app bar and the receipt view model,
 * from providers. injectMembers sets both at once, while the static helpers each set one field
 * from a supplied provider.
 */
package com.obdator.autozierp.moudle.good.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveGoodActivity_MembersInjector implements MembersInjector<ReceiveGoodActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<ReceiveGoodVM> mVMProvider;

  public ReceiveGoodActivity_MembersInjector(Provider<AppBar> mAppBarProvider,
      Provider<ReceiveGoodVM> mVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<ReceiveGoodActivity> create(Provider<AppBar> mAppBarProvider,
      Provider<ReceiveGoodVM> mVMProvider) {
    return new ReceiveGoodActivity_MembersInjector(mAppBarProvider, mVMProvider);
  }

  @Override
  public void injectMembers(ReceiveGoodActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns at the moment of this call; the instance
    // itself is not kept.
    instance.mAppBar = mAppBarProvider.get();
    instance.mVM = mVMProvider.get();
  }

  public static void injectMAppBar(ReceiveGoodActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMVM(ReceiveGoodActivity instance, Provider<ReceiveGoodVM> mVMProvider) {
    instance.mVM = mVMProvider.get();
  }
}
