/*
 * Fills CheckSuccessActivity's appBar and checkSuccessVM fields from their providers. It can set
 * both through injectMembers or one at a time through the static helpers, and each assignment
 * takes its own get() from the provider.
 */
package com.obdator.autozierp.moudle.check.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.check.vm.CheckSuccessVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSuccessActivity_MembersInjector
    implements MembersInjector<CheckSuccessActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<CheckSuccessVM> checkSuccessVMProvider;

  public CheckSuccessActivity_MembersInjector(
      Provider<AppBar> appBarProvider, Provider<CheckSuccessVM> checkSuccessVMProvider) {
    this.appBarProvider = appBarProvider;
    this.checkSuccessVMProvider = checkSuccessVMProvider;
  }

  public static MembersInjector<CheckSuccessActivity> create(
      Provider<AppBar> appBarProvider, Provider<CheckSuccessVM> checkSuccessVMProvider) {
    return new CheckSuccessActivity_MembersInjector(appBarProvider, checkSuccessVMProvider);
  }

  @Override
  public void injectMembers(CheckSuccessActivity instance) {
    // A null target throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBar = appBarProvider.get();
    instance.checkSuccessVM = checkSuccessVMProvider.get();
  }

  /**
   * Assigns only appBar and skips the null check done in injectMembers, so a null instance fails
   * on the field write.
   */
  public static void injectAppBar(CheckSuccessActivity instance, Provider<AppBar> appBarProvider) {
    instance.appBar = appBarProvider.get();
  }

  public static void injectCheckSuccessVM(
      CheckSuccessActivity instance, Provider<CheckSuccessVM> checkSuccessVMProvider) {
    instance.checkSuccessVM = checkSuccessVMProvider.get();
  }
}
