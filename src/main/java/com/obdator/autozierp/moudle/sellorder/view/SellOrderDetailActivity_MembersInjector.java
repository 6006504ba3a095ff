/*
 * Sets SellOrderDetailActivity's two injected fields, the app bar and the view model, from their
 * Providers. injectMembers sets both after a null check, and each static helper sets one field
 * without any check.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderDetailVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellOrderDetailActivity_MembersInjector
    implements MembersInjector<SellOrderDetailActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<SellOrderDetailVM> sellOrderDetailVMProvider;

  public SellOrderDetailActivity_MembersInjector(
      Provider<AppBar> mAppbarProvider, Provider<SellOrderDetailVM> sellOrderDetailVMProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.sellOrderDetailVMProvider = sellOrderDetailVMProvider;
  }

  public static MembersInjector<SellOrderDetailActivity> create(
      Provider<AppBar> mAppbarProvider, Provider<SellOrderDetailVM> sellOrderDetailVMProvider) {
    return new SellOrderDetailActivity_MembersInjector(mAppbarProvider, sellOrderDetailVMProvider);
  }

  @Override
  public void injectMembers(SellOrderDetailActivity instance) {
    // A null target fails with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get from its provider. Whether that object is shared with other
    // screens depends on the provider's scope.
    instance.mAppbar = mAppbarProvider.get();
    instance.sellOrderDetailVM = sellOrderDetailVMProvider.get();
  }

  public static void injectMAppbar(
      SellOrderDetailActivity instance, Provider<AppBar> mAppbarProvider) {
    // Sets only the app bar and leaves the view model field as it is.
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectSellOrderDetailVM(
      SellOrderDetailActivity instance, Provider<SellOrderDetailVM> sellOrderDetailVMProvider) {
    // Sets only the view model, with no null check on the instance.
    instance.sellOrderDetailVM = sellOrderDetailVMProvider.get();
  }
}
