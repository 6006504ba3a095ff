/*
 * Dagger's field injector for the cart screen. It holds a provider for the view model;
 * injectMembers rejects a null activity with a NullPointerException and then writes one provider
 * result into the activity's mViewModel field.
 */
package com.obdator.autozierp.moudle.purchase.view;

import com.obdator.autozierp.moudle.purchase.vm.PendingPurchaseVm;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injected fields of PendingPurchaseActivity.
 */
public final class PendingPurchaseActivity_MembersInjector implements MembersInjector<PendingPurchaseActivity> {
  private final Provider<PendingPurchaseVm> mViewModelProvider;

  public PendingPurchaseActivity_MembersInjector(Provider<PendingPurchaseVm> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PendingPurchaseActivity> create(Provider<PendingPurchaseVm> mViewModelProvider) {
    return new PendingPurchaseActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PendingPurchaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMViewModel(instance, mViewModelProvider);
  }

  /**
   * Calls get() on each use, so whether the activity receives a shared or a new view model depends
   * on the provider's scope.
   */
  public static void injectMViewModel(PendingPurchaseActivity instance, Provider<PendingPurchaseVm> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
