/*
 * Keeps one provider for each injected field of BarCodeEditActivity. injectMembers rejects a null
 * activity, then fills mAppbar and mViewModel through the static inject methods. Each of those
 * methods can also fill its field alone, without the null check.
 */
package com.obdator.autozierp.moudle.purchase.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.purchase.vm.BarCodeEditVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injected fields of BarCodeEditActivity.
 */
public final class BarCodeEditActivity_MembersInjector implements MembersInjector<BarCodeEditActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<BarCodeEditVM> mViewModelProvider;

  public BarCodeEditActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<BarCodeEditVM> mViewModelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BarCodeEditActivity> create(Provider<AppBar> mAppbarProvider, Provider<BarCodeEditVM> mViewModelProvider) {
    return new BarCodeEditActivity_MembersInjector(mAppbarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(BarCodeEditActivity instance) {
    // Stops before any field is touched, so a null activity never reaches a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The app bar is filled before the view model; each field gets its own get call on its
    // provider.
    injectMAppbar(instance, mAppbarProvider);
    injectMViewModel(instance, mViewModelProvider);
  }

  public static void injectMAppbar(BarCodeEditActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectMViewModel(BarCodeEditActivity instance, Provider<BarCodeEditVM> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
