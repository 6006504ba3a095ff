/*
 * Sets SellOrderEditActivity's injected app bar and view model from their Providers. injectMembers
 * sets both after a null check, and each static helper sets one field without a check.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellOrderEditActivity_MembersInjector
    implements MembersInjector<SellOrderEditActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<SellOrderEditVM> sellOrderEditVMProvider;

  public SellOrderEditActivity_MembersInjector(
      Provider<AppBar> mAppbarProvider, Provider<SellOrderEditVM> sellOrderEditVMProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.sellOrderEditVMProvider = sellOrderEditVMProvider;
  }

  public static MembersInjector<SellOrderEditActivity> create(
      Provider<AppBar> mAppbarProvider, Provider<SellOrderEditVM> sellOrderEditVMProvider) {
    return new SellOrderEditActivity_MembersInjector(mAppbarProvider, sellOrderEditVMProvider);
  }

  @Override
  public void injectMembers(SellOrderEditActivity instance) {
    // A null target fails with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The app bar is set before the view model, each from a fresh get on its provider.
    instance.mAppbar = mAppbarProvider.get();
    instance.sellOrderEditVM = sellOrderEditVMProvider.get();
  }

  public static void injectMAppbar(
      SellOrderEditActivity instance, Provider<AppBar> mAppbarProvider) {
    // Sets only the app bar, with no null check on the instance.
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectSellOrderEditVM(
      SellOrderEditActivity instance, Provider<SellOrderEditVM> sellOrderEditVMProvider) {
    // Sets only the view model, leaving the app bar field unchanged.
    instance.sellOrderEditVM = sellOrderEditVMProvider.get();
  }
}
