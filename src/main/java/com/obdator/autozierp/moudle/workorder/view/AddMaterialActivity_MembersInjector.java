/*
 * Fills the two @Inject fields of AddMaterialActivity from one Provider each. The fields are
 * package-private, which is what lets this class in the same package assign them directly.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialActivity_MembersInjector implements MembersInjector<AddMaterialActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<AddMaterialVM> mVmProvider;

  public AddMaterialActivity_MembersInjector(
      Provider<AppBar> mAppBarProvider, Provider<AddMaterialVM> mVmProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mVmProvider = mVmProvider;
  }

  public static MembersInjector<AddMaterialActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<AddMaterialVM> mVmProvider) {
    return new AddMaterialActivity_MembersInjector(mAppBarProvider, mVmProvider);
  }

  @Override
  public void injectMembers(AddMaterialActivity instance) {
    // A null target fails at once with NullPointerException, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes its own get() call, so whether activities share an instance depends on how
    // that provider is scoped.
    instance.mAppBar = mAppBarProvider.get();
    instance.mVm = mVmProvider.get();
  }

  public static void injectMAppBar(AddMaterialActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMVm(AddMaterialActivity instance, Provider<AddMaterialVM> mVmProvider) {
    instance.mVm = mVmProvider.get();
  }
}
