/*
 * Sets the activity's two injected fields from providers. create wraps a pair of providers,
 * injectMembers fills both fields in one call, and each static helper fills one field. Every call
 * asks its provider afresh, so whether the activity gets a shared or a new object depends on how
 * that provider is bound.
 */
package com.obdator.autozierp.moudle.purchase.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandInfoVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDemandInfoActivity_MembersInjector
    implements MembersInjector<PurchaseDemandInfoActivity> {
  private final Provider<AppBar> mAppBarProvider;
  private final Provider<PurchaseDemandInfoVM> mPurchaseDemandInfoVMProvider;

  /**
   * Holds providers rather than instances, so each injection pulls its value at the moment it
   * runs.
   */
  public PurchaseDemandInfoActivity_MembersInjector(
      Provider<AppBar> mAppBarProvider, Provider<PurchaseDemandInfoVM> mPurchaseDemandInfoVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mPurchaseDemandInfoVMProvider = mPurchaseDemandInfoVMProvider;
  }

  public static MembersInjector<PurchaseDemandInfoActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<PurchaseDemandInfoVM> mPurchaseDemandInfoVMProvider) {
    return new PurchaseDemandInfoActivity_MembersInjector(
        mAppBarProvider, mPurchaseDemandInfoVMProvider);
  }

  @Override
  public void injectMembers(PurchaseDemandInfoActivity instance) {
    // Checks the instance up front so a null target fails with a clear message before any provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mPurchaseDemandInfoVM = mPurchaseDemandInfoVMProvider.get();
  }

  /**
   * Sets only mAppBar and has no null check, so a null instance throws from the field write
   * itself.
   */
  public static void injectMAppBar(
      PurchaseDemandInfoActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMPurchaseDemandInfoVM(
      PurchaseDemandInfoActivity instance, Provider<PurchaseDemandInfoVM> mPurchaseDemandInfoVMProvider) {
    instance.mPurchaseDemandInfoVM = mPurchaseDemandInfoVMProvider.get();
  }
}
