/*
 * Sets the single @Inject field of CheckDiffFragment, its CheckDiffFragVM, by calling get() on the
 * provider each time. injectMembers rejects a null fragment first, while injectCheckDiffFragVM
 * makes the same assignment without that check.
 */
package com.obdator.autozierp.moudle.check.view;

import com.obdator.autozierp.moudle.check.vm.CheckDiffFragVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDiffFragment_MembersInjector implements MembersInjector<CheckDiffFragment> {
  private final Provider<CheckDiffFragVM> checkDiffFragVMProvider;

  public CheckDiffFragment_MembersInjector(Provider<CheckDiffFragVM> checkDiffFragVMProvider) {
    this.checkDiffFragVMProvider = checkDiffFragVMProvider;
  }

  public static MembersInjector<CheckDiffFragment> create(
      Provider<CheckDiffFragVM> checkDiffFragVMProvider) {
    return new CheckDiffFragment_MembersInjector(checkDiffFragVMProvider);
  }

  @Override
  public void injectMembers(CheckDiffFragment instance) {
    // A null target fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkDiffFragVM = checkDiffFragVMProvider.get();
  }

  public static void injectCheckDiffFragVM(
      CheckDiffFragment instance, Provider<CheckDiffFragVM> checkDiffFragVMProvider) {
    instance.checkDiffFragVM = checkDiffFragVMProvider.get();
  }
}
