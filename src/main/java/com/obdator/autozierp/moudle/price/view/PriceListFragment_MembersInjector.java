/*
 * Sets the list fragment's view model field from a provider. injectMembers throws a
 * NullPointerException for a null target before calling the provider. The static injectMFragVM
 * does the same assignment without the check, and each call stores whatever the provider's get
 * returns.
 */
package com.obdator.autozierp.moudle.price.view;

import com.obdator.autozierp.moudle.price.vm.PriceListFragVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceListFragment_MembersInjector implements MembersInjector<PriceListFragment> {
  private final Provider<PriceListFragVM> mFragVMProvider;

  public PriceListFragment_MembersInjector(Provider<PriceListFragVM> mFragVMProvider) {
    this.mFragVMProvider = mFragVMProvider;
  }

  public static MembersInjector<PriceListFragment> create(Provider<PriceListFragVM> mFragVMProvider) {
    return new PriceListFragment_MembersInjector(mFragVMProvider);
  }

  @Override
  public void injectMembers(PriceListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFragVM = mFragVMProvider.get();
  }

  public static void injectMFragVM(
      PriceListFragment instance, Provider<PriceListFragVM> mFragVMProvider) {
    instance.mFragVM = mFragVMProvider.get();
  }
}
