/*
 * Sets CarModelOneFragment's mViewModel field from a Provider. The field can be set through an
 * instance made by create and then injectMembers, or through the static injectMViewModel. Each
 * injection takes a fresh value from provider.get().
 */
package com.obdator.autozierp.moudle.car.carmodel.view;

import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelOneViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelOneFragment_MembersInjector
    implements MembersInjector<CarModelOneFragment> {
  private final Provider<CarModelOneViewModel> mViewModelProvider;

  public CarModelOneFragment_MembersInjector(Provider<CarModelOneViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CarModelOneFragment> create(
      Provider<CarModelOneViewModel> mViewModelProvider) {
    return new CarModelOneFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CarModelOneFragment instance) {
    // Fails at once with a clear message for a null target, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * Skips the null check, so a null instance throws only when the field is assigned.
   */
  public static void injectMViewModel(CarModelOneFragment instance,
      Provider<CarModelOneViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
