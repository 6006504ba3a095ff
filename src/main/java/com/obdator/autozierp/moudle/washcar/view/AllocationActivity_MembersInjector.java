/*
 * Fills an AllocationActivity's app bar and view model fields from providers supplied once,
 * through the constructor or through create. injectMembers sets both fields in one pass after a
 * null check. The static inject methods each set one field from a provider passed per call, so a
 * caller can fill the fields separately.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationActivity_MembersInjector implements MembersInjector<AllocationActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<AllocationViewModel> viewModelProvider;

  public AllocationActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<AllocationViewModel> viewModelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllocationActivity> create(Provider<AppBar> mAppbarProvider, Provider<AllocationViewModel> viewModelProvider) {
      return new AllocationActivity_MembersInjector(mAppbarProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AllocationActivity instance) {
    // Rejecting null up front gives a clear message instead of a bare NullPointerException at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails on the field write with no
   * message.
   */
  public static void injectMAppbar(AllocationActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectViewModel(AllocationActivity instance, Provider<AllocationViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

}
