/*
 * Dagger members injector that fills RepairWithPicFragment.mFragmentVM from a Provider.
 * injectMembers rejects a null fragment with NullPointerException, while the static
 * injectMFragmentVM sets the field with no null check. Each call asks the provider again, so
 * whether fragments share one view model depends on the provider's scope.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import com.obdator.autozierp.moudle.repair.viewmodel.RepairWithPicFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairWithPicFragment_MembersInjector implements MembersInjector<RepairWithPicFragment> {
  private final Provider<RepairWithPicFragmentVM> mFragmentVMProvider;

  public RepairWithPicFragment_MembersInjector(
      Provider<RepairWithPicFragmentVM> mFragmentVMProvider) {
    this.mFragmentVMProvider = mFragmentVMProvider;
  }

  public static MembersInjector<RepairWithPicFragment> create(
      Provider<RepairWithPicFragmentVM> mFragmentVMProvider) {
    return new RepairWithPicFragment_MembersInjector(mFragmentVMProvider);
  }

  @Override
  public void injectMembers(RepairWithPicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so it can be set directly from this class.
    instance.mFragmentVM = mFragmentVMProvider.get();
  }

  public static void injectMFragmentVM(
      RepairWithPicFragment instance, Provider<RepairWithPicFragmentVM> mFragmentVMProvider) {
    instance.mFragmentVM = mFragmentVMProvider.get();
  }
}
