/*
 * Dagger members injector that fills SelectCarActivity's view model and app bar fields from two
 * providers. injectMembers throws on a null instance, otherwise it sets both fields with a value
 * taken from each provider on every call. The static helpers each set a single field from its
 * provider.
 */
package com.obdator.autozierp.moudle.selectcar;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarActivity_MembersInjector implements MembersInjector<SelectCarActivity> {
  private final Provider<SelectCarViewModel> mViewModelProvider;

  private final Provider<AppBar> mAppbarProvider;

  public SelectCarActivity_MembersInjector(
      Provider<SelectCarViewModel> mViewModelProvider, Provider<AppBar> mAppbarProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mAppbarProvider = mAppbarProvider;
  }

  public static MembersInjector<SelectCarActivity> create(
      Provider<SelectCarViewModel> mViewModelProvider, Provider<AppBar> mAppbarProvider) {
    return new SelectCarActivity_MembersInjector(mViewModelProvider, mAppbarProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    // Fails with a message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectMViewModel(
      SelectCarActivity instance, Provider<SelectCarViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppbar(SelectCarActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }
}
