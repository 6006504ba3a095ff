/*
 * Fills SelectCarTypeActivity's mAppbar and viewModel fields from the providers handed to the
 * constructor or to create, which only wraps the constructor. injectMembers sets both fields,
 * appbar first, calling get() on each provider once per call; the static injectMAppbar and
 * injectViewModel set one field each from a provider passed in, with no null check on the target.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.SelectCarTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarTypeActivity_MembersInjector
    implements MembersInjector<SelectCarTypeActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<SelectCarTypeViewModel> viewModelProvider;

  public SelectCarTypeActivity_MembersInjector(Provider<AppBar> mAppbarProvider,
      Provider<SelectCarTypeViewModel> viewModelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectCarTypeActivity> create(Provider<AppBar> mAppbarProvider,
      Provider<SelectCarTypeViewModel> viewModelProvider) {
    return new SelectCarTypeActivity_MembersInjector(mAppbarProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectCarTypeActivity instance) {
    // Fails fast on a null target with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectMAppbar(SelectCarTypeActivity instance,
      Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectViewModel(SelectCarTypeActivity instance,
      Provider<SelectCarTypeViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
