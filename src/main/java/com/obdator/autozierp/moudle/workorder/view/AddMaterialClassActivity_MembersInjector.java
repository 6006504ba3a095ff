/*
 * Injects the single @Inject field of AddMaterialClassActivity, mAppBar, from one Provider. The
 * field is package-private, which lets this class in the same package set it.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaterialClassActivity_MembersInjector implements MembersInjector<AddMaterialClassActivity> {
  private final Provider<AppBar> mAppBarProvider;

  public AddMaterialClassActivity_MembersInjector(Provider<AppBar> mAppBarProvider) {
    this.mAppBarProvider = mAppBarProvider;
  }

  public static MembersInjector<AddMaterialClassActivity> create(Provider<AppBar> mAppBarProvider) {
    return new AddMaterialClassActivity_MembersInjector(mAppBarProvider);
  }

  @Override
  public void injectMembers(AddMaterialClassActivity instance) {
    // Null targets are rejected with NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMAppBar(
      AddMaterialClassActivity instance, Provider<AppBar> mAppBarProvider) {
    // Sets only mAppBar, taking a fresh value from the provider on each call.
    instance.mAppBar = mAppBarProvider.get();
  }
}
