/*
 * Fills the project fragment's one view model field from a stored provider. injectMembers throws a
 * NullPointerException for a null fragment, while the static injectMFragVM sets the field with no
 * check.
 */
package com.obdator.autozierp.moudle.price.view;

import com.obdator.autozierp.moudle.price.vm.PriceProjectFragVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceProjectFragment_MembersInjector implements MembersInjector<PriceProjectFragment> {
  private final Provider<PriceProjectFragVM> mFragVMProvider;

  public PriceProjectFragment_MembersInjector(Provider<PriceProjectFragVM> mFragVMProvider) {
    this.mFragVMProvider = mFragVMProvider;
  }

  public static MembersInjector<PriceProjectFragment> create(Provider<PriceProjectFragVM> mFragVMProvider) {
    return new PriceProjectFragment_MembersInjector(mFragVMProvider);
  }

  @Override
  public void injectMembers(PriceProjectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so a second injection can replace the view model
    // whose adapter the list already holds.
    instance.mFragVM = mFragVMProvider.get();
  }

  public static void injectMFragVM(PriceProjectFragment instance,
      Provider<PriceProjectFragVM> mFragVMProvider) {
    instance.mFragVM = mFragVMProvider.get();
  }
}
