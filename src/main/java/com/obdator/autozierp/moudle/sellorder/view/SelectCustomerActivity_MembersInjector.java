/*
 * Fills SelectCustomerActivity's view model field from a Provider: injectMembers checks the target
 * first, and the static helper assigns the field directly.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCustomerActivity_MembersInjector implements MembersInjector<SelectCustomerActivity> {
  private final Provider<SelectCustomerVM> selectCustomerVMProvider;

  public SelectCustomerActivity_MembersInjector(Provider<SelectCustomerVM> selectCustomerVMProvider) {
    this.selectCustomerVMProvider = selectCustomerVMProvider;
  }

  public static MembersInjector<SelectCustomerActivity> create(
      Provider<SelectCustomerVM> selectCustomerVMProvider) {
    return new SelectCustomerActivity_MembersInjector(selectCustomerVMProvider);
  }

  @Override
  public void injectMembers(SelectCustomerActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether activities share one view model depends on
    // how that provider is scoped.
    instance.selectCustomerVM = selectCustomerVMProvider.get();
  }

  public static void injectSelectCustomerVM(
      SelectCustomerActivity instance, Provider<SelectCustomerVM> selectCustomerVMProvider) {
    // Unlike injectMembers, this helper does no null check on the instance.
    instance.selectCustomerVM = selectCustomerVMProvider.get();
  }
}
