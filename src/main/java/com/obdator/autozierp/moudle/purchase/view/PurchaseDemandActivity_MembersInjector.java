/*
 * Dagger's field injector for the purchase demand screen, holding one provider for its view model.
 */
package com.obdator.autozierp.moudle.purchase.view;

import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injected fields of PurchaseDemandActivity.
 */
public final class PurchaseDemandActivity_MembersInjector implements MembersInjector<PurchaseDemandActivity> {
  private final Provider<PurchaseDemandVM> mPurchaseDemandVMProvider;

  public PurchaseDemandActivity_MembersInjector(Provider<PurchaseDemandVM> mPurchaseDemandVMProvider) {
    this.mPurchaseDemandVMProvider = mPurchaseDemandVMProvider;
  }

  public static MembersInjector<PurchaseDemandActivity> create(Provider<PurchaseDemandVM> mPurchaseDemandVMProvider) {
    return new PurchaseDemandActivity_MembersInjector(mPurchaseDemandVMProvider);
  }

  /**
   * Fails fast on a null activity before any provider is touched, then delegates to the static
   * injector so both entry points set the field the same way.
   */
  @Override
  public void injectMembers(PurchaseDemandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMPurchaseDemandVM(instance, mPurchaseDemandVMProvider);
  }

  /**
   * Static, so a field can be injected without an instance of this class; each call asks the
   * provider again.
   */
  public static void injectMPurchaseDemandVM(PurchaseDemandActivity instance, Provider<PurchaseDemandVM> mPurchaseDemandVMProvider) {
    instance.mPurchaseDemandVM = mPurchaseDemandVMProvider.get();
  }
}
