/*
 * Supplies mAppBar and mVm of AddProjectActivity from their providers, assigning the
 * package-private fields directly from the same package.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.AddProjectVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProjectActivity_MembersInjector implements MembersInjector<AddProjectActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<AddProjectVM> mVmProvider;

  public AddProjectActivity_MembersInjector(
      Provider<AppBar> mAppBarProvider, Provider<AddProjectVM> mVmProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mVmProvider = mVmProvider;
  }

  public static MembersInjector<AddProjectActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<AddProjectVM> mVmProvider) {
    return new AddProjectActivity_MembersInjector(mAppBarProvider, mVmProvider);
  }

  @Override
  public void injectMembers(AddProjectActivity instance) {
    // A null activity throws NullPointerException, so neither field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, and mAppBar is set before mVm. The static injectMAppBar
    // and injectMVm below do the same for one field at a time.
    instance.mAppBar = mAppBarProvider.get();
    instance.mVm = mVmProvider.get();
  }

  public static void injectMAppBar(AddProjectActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * Calls get() on every use rather than keeping a value, so repeated calls may assign a different
   * instance.
   */
  public static void injectMVm(AddProjectActivity instance, Provider<AddProjectVM> mVmProvider) {
    instance.mVm = mVmProvider.get();
  }
}
