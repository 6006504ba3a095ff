/*
 * Fills the two @Inject fields of CheckActivity from providers. injectMembers sets both fields in
 * one call, while each static helper sets a single field. Every assignment calls get() at that
 * moment, so whether the same AppBar or CheckVM comes back depends on how each provider is scoped.
 */
package com.obdator.autozierp.moudle.check.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.check.vm.CheckVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckActivity_MembersInjector implements MembersInjector<CheckActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<CheckVM> checkVMProvider;

  public CheckActivity_MembersInjector(
      Provider<AppBar> appBarProvider, Provider<CheckVM> checkVMProvider) {
    this.appBarProvider = appBarProvider;
    this.checkVMProvider = checkVMProvider;
  }

  public static MembersInjector<CheckActivity> create(
      Provider<AppBar> appBarProvider, Provider<CheckVM> checkVMProvider) {
    return new CheckActivity_MembersInjector(appBarProvider, checkVMProvider);
  }

  @Override
  public void injectMembers(CheckActivity instance) {
    // The target is checked before any field is set, so a null target fails with a clear message
    // instead of being half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBar = appBarProvider.get();
    instance.checkVM = checkVMProvider.get();
  }

  public static void injectAppBar(CheckActivity instance, Provider<AppBar> appBarProvider) {
    instance.appBar = appBarProvider.get();
  }

  public static void injectCheckVM(CheckActivity instance, Provider<CheckVM> checkVMProvider) {
    instance.checkVM = checkVMProvider.get();
  }
}
