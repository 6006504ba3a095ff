/*
 * Fills MemberWashActivity's injected fields from two providers: injectMembers sets mAppbar and
 * then viewModel, taking a fresh get() from each provider per call, while the static injectMAppbar
 * and injectViewModel set one field each. create is a static factory that only calls the
 * constructor.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberWashActivity_MembersInjector implements MembersInjector<MemberWashActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<MemberWashViewModel> viewModelProvider;

  public MemberWashActivity_MembersInjector(Provider<AppBar> mAppbarProvider,
      Provider<MemberWashViewModel> viewModelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MemberWashActivity> create(Provider<AppBar> mAppbarProvider,
      Provider<MemberWashViewModel> viewModelProvider) {
    return new MemberWashActivity_MembersInjector(mAppbarProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MemberWashActivity instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value, so no provider is touched on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectMAppbar(MemberWashActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectViewModel(MemberWashActivity instance,
      Provider<MemberWashViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
