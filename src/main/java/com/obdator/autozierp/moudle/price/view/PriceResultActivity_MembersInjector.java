/*
 * Fills the result activity's app bar and view model fields from two stored providers.
 * injectMembers checks for a null activity and then sets both fields. The static methods each set
 * one field without that check. The constructor and create only store the providers, and no value
 * is requested until injection runs.
 */
package com.obdator.autozierp.moudle.price.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.price.vm.PriceResultVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceResultActivity_MembersInjector implements MembersInjector<PriceResultActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<PriceResultVM> mDetailVMProvider;

  public PriceResultActivity_MembersInjector(Provider<AppBar> mAppBarProvider,
      Provider<PriceResultVM> mDetailVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mDetailVMProvider = mDetailVMProvider;
  }

  public static MembersInjector<PriceResultActivity> create(Provider<AppBar> mAppBarProvider,
      Provider<PriceResultVM> mDetailVMProvider) {
    return new PriceResultActivity_MembersInjector(mAppBarProvider, mDetailVMProvider);
  }

  @Override
  public void injectMembers(PriceResultActivity instance) {
    // Rejects a null activity before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The app bar is fetched first, so if its provider throws, mDetailVM is also left unset.
    instance.mAppBar = mAppBarProvider.get();
    instance.mDetailVM = mDetailVMProvider.get();
  }

  /**
   * With no null check, a null instance fails here only when the field is written.
   */
  public static void injectMAppBar(PriceResultActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMDetailVM(PriceResultActivity instance,
      Provider<PriceResultVM> mDetailVMProvider) {
    instance.mDetailVM = mDetailVMProvider.get();
  }
}
