/*
 * Fills SellOrderListFragment's single injected field, sellOrderListVM, from a provider.
 * injectMembers checks for null first, while the static injectSellOrderListVM sets the same field
 * with no check.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellOrderListFragment_MembersInjector implements MembersInjector<SellOrderListFragment> {
  private final Provider<SellOrderListVM> sellOrderListVMProvider;

  public SellOrderListFragment_MembersInjector(Provider<SellOrderListVM> sellOrderListVMProvider) {  
    this.sellOrderListVMProvider = sellOrderListVMProvider;
  }

  public static MembersInjector<SellOrderListFragment> create(Provider<SellOrderListVM> sellOrderListVMProvider) {  
      return new SellOrderListFragment_MembersInjector(sellOrderListVMProvider);
  }

  @Override
  public void injectMembers(SellOrderListFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // A new get() is made on each injection; the fragment's initViews reads this field and fails
    // if it is still unset.
    instance.sellOrderListVM = sellOrderListVMProvider.get();
  }

  public static void injectSellOrderListVM(SellOrderListFragment instance, Provider<SellOrderListVM> sellOrderListVMProvider) {
    instance.sellOrderListVM = sellOrderListVMProvider.get();
  }
}
