/*
 * Dagger members injector that fills BuildCarActivity's view model and app bar fields from two
 * providers. injectMembers rejects a null instance and takes a value from each provider on every
 * call. The static helpers each set one field from its provider.
 */
package com.obdator.autozierp.moudle.selectcar;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildCarActivity_MembersInjector implements MembersInjector<BuildCarActivity> {
  private final Provider<BuildCarViewModel> mViewModelProvider;

  private final Provider<AppBar> mAppbarProvider;

  public BuildCarActivity_MembersInjector(
      Provider<BuildCarViewModel> mViewModelProvider, Provider<AppBar> mAppbarProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mAppbarProvider = mAppbarProvider;
  }

  public static MembersInjector<BuildCarActivity> create(
      Provider<BuildCarViewModel> mViewModelProvider, Provider<AppBar> mAppbarProvider) {
    return new BuildCarActivity_MembersInjector(mViewModelProvider, mAppbarProvider);
  }

  @Override
  public void injectMembers(BuildCarActivity instance) {
    // Fails fast with a message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectMViewModel(
      BuildCarActivity instance, Provider<BuildCarViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppbar(BuildCarActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }
}
