/*
 * Sets StoreFragment's storeVM from a provider. injectMembers first rejects a null fragment with
 * NullPointerException, while the static injectStoreVM writes the field with no such check.
 */
package com.obdator.autozierp.moudle.check.view;

import com.obdator.autozierp.moudle.check.vm.StoreVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StoreVM> storeVMProvider;

  public StoreFragment_MembersInjector(Provider<StoreVM> storeVMProvider) {
    this.storeVMProvider = storeVMProvider;
  }

  public static MembersInjector<StoreFragment> create(Provider<StoreVM> storeVMProvider) {
    return new StoreFragment_MembersInjector(storeVMProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storeVM = storeVMProvider.get();
  }

  public static void injectStoreVM(StoreFragment instance, Provider<StoreVM> storeVMProvider) {
    instance.storeVM = storeVMProvider.get();
  }
}
