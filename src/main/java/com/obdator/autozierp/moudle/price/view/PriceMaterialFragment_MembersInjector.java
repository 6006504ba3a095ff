/*
 * Sets the material fragment's view model field from a provider. injectMembers first rejects a
 * null target with a NullPointerException, then assigns the provider's result. The static
 * injectMFragVM performs the same single assignment for callers that already hold an instance,
 * without the null check.
 */
package com.obdator.autozierp.moudle.price.view;

import com.obdator.autozierp.moudle.price.vm.PriceMaterialFragVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceMaterialFragment_MembersInjector implements MembersInjector<PriceMaterialFragment> {
  private final Provider<PriceMaterialFragVM> mFragVMProvider;

  public PriceMaterialFragment_MembersInjector(Provider<PriceMaterialFragVM> mFragVMProvider) {
    this.mFragVMProvider = mFragVMProvider;
  }

  public static MembersInjector<PriceMaterialFragment> create(Provider<PriceMaterialFragVM> mFragVMProvider) {
    return new PriceMaterialFragment_MembersInjector(mFragVMProvider);
  }

  @Override
  public void injectMembers(PriceMaterialFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFragVM = mFragVMProvider.get();
  }

  public static void injectMFragVM(
      PriceMaterialFragment instance, Provider<PriceMaterialFragVM> mFragVMProvider) {
    instance.mFragVM = mFragVMProvider.get();
  }
}
