/*
 * Fills the view model field of a HanderCarFragment from a provider. It does this through either
 * injectMembers, which rejects a null target, or the static injectMFragVM helper.
 */
package com.obdator.autozierp.moudle.onhandcar;

import com.obdator.autozierp.moudle.onhandcar.vm.HanderCarListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HanderCarFragment_MembersInjector implements MembersInjector<HanderCarFragment> {
  private final Provider<HanderCarListViewModel> mFragVMProvider;

  public HanderCarFragment_MembersInjector(Provider<HanderCarListViewModel> mFragVMProvider) {
    this.mFragVMProvider = mFragVMProvider;
  }

  public static MembersInjector<HanderCarFragment> create(
      Provider<HanderCarListViewModel> mFragVMProvider) {
    return new HanderCarFragment_MembersInjector(mFragVMProvider);
  }

  @Override
  public void injectMembers(HanderCarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share a view model depends on the
    // provider's scope. The static helper below skips the null check.
    instance.mFragVM = mFragVMProvider.get();
  }

  public static void injectMFragVM(HanderCarFragment instance,
      Provider<HanderCarListViewModel> mFragVMProvider) {
    instance.mFragVM = mFragVMProvider.get();
  }
}
