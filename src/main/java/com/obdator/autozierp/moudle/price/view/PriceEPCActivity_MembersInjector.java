/*
 * Sets the EPC activity's single view model field from a provider. injectMembers rejects a null
 * target with a NullPointerException before assigning. The static injectMEPCVM does the same
 * assignment without that check, using whatever instance the provider's get returns.
 */
package com.obdator.autozierp.moudle.price.view;

import com.obdator.autozierp.moudle.price.vm.PriceEPCVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceEPCActivity_MembersInjector implements MembersInjector<PriceEPCActivity> {
  private final Provider<PriceEPCVM> mEPCVMProvider;

  public PriceEPCActivity_MembersInjector(Provider<PriceEPCVM> mEPCVMProvider) {
    this.mEPCVMProvider = mEPCVMProvider;
  }

  public static MembersInjector<PriceEPCActivity> create(Provider<PriceEPCVM> mEPCVMProvider) {
    return new PriceEPCActivity_MembersInjector(mEPCVMProvider);
  }

  @Override
  public void injectMembers(PriceEPCActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEPCVM = mEPCVMProvider.get();
  }

  public static void injectMEPCVM(PriceEPCActivity instance, Provider<PriceEPCVM> mEPCVMProvider) {
    instance.mEPCVM = mEPCVMProvider.get();
  }
}
