/*
 * Sets CarModelMainActivity's mAppBar field from a Provider. The field can be set through create
 * and injectMembers, or through the static injectMAppBar. Both paths call provider.get() once per
 * injection.
 */
package com.obdator.autozierp.moudle.car.carmodel.view;

import com.obdator.autozierp.moudle.base.AppBar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelMainActivity_MembersInjector
    implements MembersInjector<CarModelMainActivity> {
  private final Provider<AppBar> mAppBarProvider;

  public CarModelMainActivity_MembersInjector(Provider<AppBar> mAppBarProvider) {
    this.mAppBarProvider = mAppBarProvider;
  }

  public static MembersInjector<CarModelMainActivity> create(Provider<AppBar> mAppBarProvider) {
    return new CarModelMainActivity_MembersInjector(mAppBarProvider);
  }

  @Override
  public void injectMembers(CarModelMainActivity instance) {
    // Rejects a null activity before any value is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance throws when the field is
   * assigned.
   */
  public static void injectMAppBar(CarModelMainActivity instance,
      Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }
}
