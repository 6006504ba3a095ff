/*
 * Fills the two @Inject fields of a ScanCarActivity from providers. injectMembers sets both after
 * rejecting a null instance, while each static helper sets one field. Every call takes its value
 * from the provider's get(), so whether instances are shared depends on the provider's scope.
 */
package com.obdator.module_yyc.module.car.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCarActivity_MembersInjector implements MembersInjector<ScanCarActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;
  private final Provider<ScanCarViewModel> mViewModelProvider;

  public ScanCarActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider, Provider<ScanCarViewModel> mViewModelProvider) {  
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ScanCarActivity> create(
      Provider<YYCAppBar> mAppBarProvider, Provider<ScanCarViewModel> mViewModelProvider) {  
      return new ScanCarActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ScanCarActivity instance) {  
    // Fails early with a clear message instead of letting the field assignments below throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      ScanCarActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      ScanCarActivity instance, Provider<ScanCarViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
