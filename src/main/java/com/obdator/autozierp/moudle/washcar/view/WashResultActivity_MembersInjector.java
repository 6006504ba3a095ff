/*
 * Fills the app bar and view model fields of a WashResultActivity from two providers. The
 * constructor or create() captures the providers; injectMembers then calls get() on each and
 * assigns the results, while the two static methods each set one field from a given provider.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashResultActivity_MembersInjector implements MembersInjector<WashResultActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<WashResultViewModel> viewModelProvider;

  public WashResultActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<WashResultViewModel> viewModelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WashResultActivity> create(Provider<AppBar> mAppbarProvider, Provider<WashResultViewModel> viewModelProvider) {
    return new WashResultActivity_MembersInjector(mAppbarProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WashResultActivity instance) {
    // A null target is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectMAppbar(WashResultActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectViewModel(WashResultActivity instance,
      Provider<WashResultViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
